/*
 * Tests that score files go to and come from an FTP server, here a MockFtpServer on a free local
 * port with a fake Unix file system. Each test saves the trainer Tom through TestSupport and
 * starts the play or scores screen under Robolectric. It then polls with await, which runs the
 * main looper between checks, until the transfer's result shows up. The result lands either in the
 * fake file system, read by onServer, or in the app's internal files, read by local.
 */
package b4a.tokemaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ListView;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.function.BooleanSupplier;

/** Scores on the score server: an in-process stand-in answers for the host the code names. */
@RunWith(RobolectricTestRunner.class)
public class ScoresInternetTest {
    /**
     * Three ranking lines with Ana's 900 points first and Tom second, which is why the play screen
     * later shows Tom's rank as 2.
     */
    private static final String RANKING = "Ana - Niveau : 30 - Vitesse : 2.5 s - Score : 900\n"
            + "Tom - Niveau : 0 - Vitesse : 0 s - Score : 0\nBob - Niveau : 0 - Vitesse : 0 s - Score : 0\n";
    private FakeFtpServer server;
    /**
     * Shared by the server and the tests: onServer reads uploads straight from it, and listFiles
     * shows whether anything was sent.
     */
    private final UnixFakeFileSystem files = new UnixFakeFileSystem();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        files.add(new DirectoryEntry("/2"));
        files.add(new FileEntry("/2.sco", RANKING));
        server = new FakeFtpServer();
        // Port 0 lets the server take any free port; the real port can be read back only after
        // start, for the system property set below.
        server.setServerControlPort(0);
        server.addUserAccount(new UserAccount("scores-user@host.example", "YOUR_FTP_PASSWORD", "/"));
        server.addUserAccount(new UserAccount("user@scores.example", "FTP_PASSWORD", "/"));
        server.setFileSystem(files);
        server.start();
        // Waits up to 500 x 10 ms, about 5 s, for the server thread to be listening before any
        // test can connect.
        for (int i = 0; i < 500 && !server.isStarted(); i++) {
            Thread.sleep(10);
        }
        System.setProperty("ftp.ftp.strato.com", "127.0.0.1:" + server.getServerControlPort());
    }

    @After
    public void tearDown() {
        // Without this the property would keep pointing later tests at a port whose server has
        // stopped.
        System.clearProperty("ftp.ftp.strato.com");
        server.stop();
    }

    /** Tom (id 4242, difficulty 2) is the chosen trainer; internet scores on or off. */
    private static void trainer(boolean internet) throws Exception {
        // Tom's ToKe 1 starts at level 0, so one finished series gives the "Niveau : 1" line the
        // upload test expects.
        TestSupport.saveTrainer("Tom", 2, 0);
        RuntimeEnvironment.getApplication().getSharedPreferences("b4a.tokemaths_preferences", Context.MODE_PRIVATE).edit()
                .putString("TaillePolice", "4").putBoolean("ScoresInternet", internet).commit();
    }

    /** Runs the main thread's posted work until done holds, for up to tries x 50 ms. */
    private static boolean await(int tries, BooleanSupplier done) throws InterruptedException {
        // done is checked before each wait, so a condition that is already true costs no sleep;
        // the check after the loop gives the answer, so 200 tries is about 10 s.
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    private String onServer(String path) {
        FileEntry entry = (FileEntry) files.getEntry(path);
        if (entry == null) {
            return null;
        }
        try (InputStream in = entry.createInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString("UTF-8");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String local(String name) {
        try {
            return File.Exists(File.getDirInternal(), name) ? File.ReadString(File.getDirInternal(), name) : null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Plays a series of 5 right answers on the play screen. */
    private static void playSeries(modulejouer play) {
        // The go button starts the series. From the second question on, the action button first
        // moves to the next question; then modulejouer._textereponse is written into the result
        // label and the action button is pressed again to answer.
        play._btngo.getObject().performClick();
        for (int q = 0; q < 5; q++) {
            if (q > 0) {
                play._btnaction.getObject().performClick();
            }
            play._lblresultat.setText(modulejouer._textereponse);
            play._btnaction.getObject().performClick();
        }
    }

    @Test
    public void finishedSeriesUploadsTheScoreLine() throws Exception {
        trainer(true);
        playSeries(TestSupport.start(modulejouer.class));
        // The local line is checked first; the same text must then reach folder /2, which matches
        // Tom's difficulty 2, as Tom-4242.sco.
        String line = local("Tom-4242.sco");
        assertTrue(line, line.startsWith("Tom - Niveau : 1 - Vitesse : "));
        assertTrue(await(200, () -> line.equals(onServer("/2/Tom-4242.sco"))));
    }

    @Test
    public void playScreenDownloadsTheRankingAndShowsTheRank() throws Exception {
        trainer(true);
        // The first start only fetches /2.sco into the internal files; the rank is read from a
        // second start, which works from the downloaded copy.
        TestSupport.start(modulejouer.class);
        assertTrue(await(200, () -> RANKING.equals(local("2.sco"))));
        modulejouer play = TestSupport.start(modulejouer.class);
        assertEquals("Rank\n2", play._lbltrophee.getText());
    }

    @Test
    public void scoresInternetOffNeitherUploadsNorDownloads() throws Exception {
        trainer(false);
        playSeries(TestSupport.start(modulejouer.class));
        assertTrue(local("Tom-4242.sco").startsWith("Tom - Niveau : 1"));
        // Only 20 tries, about 1 s: the assertion needs the wait to time out with no 2.sco
        // downloaded and folder /2 still empty.
        assertFalse(await(20, () -> local("2.sco") != null || !files.listFiles("/2").isEmpty()));
    }

    /** The scores screen's ranking rows, once the download's end has replaced "Loading...". */
    private static ListView ranking(int rows) throws Exception {
        ListView list = TestSupport.start(modulescores.class)._lstscores.getObject();
        // Both the row count and the replaced first row are needed, since "Loading..." is itself a
        // one-row list.
        assertTrue(await(200, () -> list.getCount() == rows && !"Loading...".equals(list.getAdapter().getItem(0))));
        return list;
    }

    @Test
    public void scoresScreenDownloadsAndListsTheRanking() throws Exception {
        trainer(false);
        // Internet scores are off here, yet the scores screen still downloads the ranking and
        // gives one row per line.
        ListView list = ranking(3);
        assertEquals(RANKING, local("2.sco"));
        assertEquals("Ana : 900 points", list.getAdapter().getItem(0));
        assertEquals("Bob : 0 points", list.getAdapter().getItem(2));
        // No toast means the download succeeded.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableServerToastsAndListsTheFileAlreadyThere() throws Exception {
        trainer(true);
        java.nio.file.Files.writeString(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "2.sco").toPath(),
                "Zoe - Niveau : 5 - Vitesse : 3 s - Score : 400");
        server.stop();
        ListView list = ranking(1);
        assertEquals("Zoe : 400 points", list.getAdapter().getItem(0));
        assertEquals("Scores not updated.\nno internet connexion...", ShadowToast.getTextOfLatestToast());
    }
}
