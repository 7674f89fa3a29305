/*
 * Tests the scores screen, modulescores, with the score server out of reach, so every download
 * fails fast. The screen then works from files the test writes into the app's files directory: the
 * trainer file Alice.tkm, her own score line Alice-42.sco and the ranking 2.sco. Most tests reach
 * the screen as a user would, through the home screen's scores button, TestSupport.follow and
 * waitDownload. They then read the labels, list rows and pictures, or click to switch views and to
 * leave.
 */
package b4a.tokemaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ScoresTest {
    @Before
    public void setUp() {
        TestSupport.reset();
        // the score server is out of reach: the download fails at once
        System.setProperty("ftp.ftp.strato.com", "127.0.0.1:1");
    }

    @After
    public void tearDown() {
        System.clearProperty("ftp.ftp.strato.com");
    }

    private static void write(String name, String text) throws Exception {
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), name).toPath(), text.getBytes("UTF-8"));
    }

    /** Alice, id 42, difficulty 2; the ToKes 1, 2... get the given level and time pairs. */
    private static void trainer(int... nivTime) throws Exception {
        // Header lines are the format version, name, id 42 and difficulty 2, then 100 values that
        // read as 50 pairs of level and time; pairs not given get level -1 and time -1000. For
        // example, trainer(3, 4000, 4, 5000) gives ToKe 1 level 3 in 4000 ms and ToKe 2 level 4 in
        // 5000 ms.
        StringBuilder sb = new StringBuilder("Version 12\nAlice\n42\n2\n");
        for (int i = 0; i < 100; i++) {
            sb.append(i < nivTime.length ? nivTime[i] : i % 2 == 0 ? -1 : -1000).append('\n');
        }
        write("Alice.tkm", sb.toString());
    }

    /** From the home screen's scores button, until the download has ended. */
    private static modulescores open() throws Exception {
        // The home screen starts first and the static trainer name is set after it, so the scores
        // screen opened by the click reads Alice. The click goes to btnscores in French and to
        // btnscores2 otherwise.
        main home = TestSupport.start(main.class);
        main._nomdresseur = "Alice";
        (main._langue.equals("fr") ? home._btnscores : home._btnscores2).getObject().performClick();
        return waitDownload((modulescores) TestSupport.follow(home));
    }

    /** The list shows "Loading..." until the download has ended. */
    private static modulescores waitDownload(modulescores scores) throws Exception {
        // Up to 250 x 20 ms, about 5 s, each pass also running 100 ms of the main looper; a first
        // row ending in "..." means the download has not ended.
        for (int i = 0; i < 250 && row(scores._lstscores, 0).endsWith("..."); i++) {
            Thread.sleep(20);
            TestSupport.idle();
        }
        return scores;
    }

    private static void pressOk(modulescores scores) {
        ArrayList<View> found = new ArrayList<>();
        // Searches the screen's whole view tree and clicks the first view whose text is OK; when
        // none is found, get(0) throws.
        scores.getWindow().getDecorView().findViewsWithText(found, "OK", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static String started(modulescores scores) {
        // Throws if the screen started no activity, since getNextStartedActivity then gives null.
        return shadowOf(scores).getNextStartedActivity().getComponent().getClassName();
    }

    private static String row(ListViewWrapper list, int i) {
        return (String) list.getObject().getAdapter().getItem(i);
    }

    private static Bitmap picture(String asset) throws Exception {
        return BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(asset));
    }

    private static void assertShows(String asset, ImageViewWrapper view) throws Exception {
        // sameAs compares the size, config and every pixel of the asset with the bitmap the image
        // view shows.
        assertTrue(asset, picture(asset).sameAs(((BitmapDrawable) view.getObject().getDrawable()).getBitmap()));
    }

    @Test
    public void ownScoreAndRankingWithOwnLineMarked() throws Exception {
        trainer(3, 4000, 4, 5000);
        write("Alice-42.sco", "Alice - Niveau : 7 - Vitesse : 4.5 s - Score : 740");
        // The Carl line has no score part, so the screen leaves it out and lists only two rows;
        // Alice's own line is marked with -->.
        write("2.sco", "Bob - Niveau : 12 - Vitesse : 3.1 s - Score : 1500\nCarl - Niveau : 3\n"
                + "Alice - Niveau : 7 - Vitesse : 4.5 s - Score : 740\n");
        modulescores scores = open();
        assertEquals("Alice : 740 points\n Level : 7 - Speed : 4.5 s", scores._lblscore.getText());
        ListView list = scores._lstscores.getObject();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Bob : 1500 points", row(scores._lstscores, 0));
        assertEquals("-->Alice : 740 points", row(scores._lstscores, 1));
        assertEquals("Scores not updated.\nno internet connexion...", ShadowToast.getTextOfLatestToast());
        assertTrue(list.isShown());
        assertFalse(scores._lstrecompenses.getVisible());
        assertFalse(scores._webview.getVisible());
    }

    @Test
    @Config(qualifiers = "fr")
    public void noScoresYetInFrench() throws Exception {
        // No levels and no score files: the label shows question marks and the list a single not
        // found row.
        trainer();
        modulescores scores = open();
        assertEquals("Alice\nNiveau : ?? - Vitesse : ??? s - Score : ???", scores._lblscore.getText());
        assertEquals("Scores non trouvés", row(scores._lstscores, 0));
        assertEquals("Classement du mois \nDresseur", scores._lbltitrescores.getText());
        // In French btnlisterec is the visible awards button; the English tests use btnlisterec2.
        assertTrue(scores._btnlisterec.getVisible());
        assertFalse(scores._btnlisterec2.getVisible());
    }

    @Test
    public void awardsReachedAndNot() throws Exception {
        // 5 ToKes trained to level 1 in 8 s on average, difficulty 2
        trainer(1, 8000, 1, 8000, 1, 8000, 1, 8000, 1, 8000);
        modulescores scores = open();
        // Rows in parentheses are awards not reached, and rows starting with > head the three
        // groups. With these levels and times, Paper, Chocolate, Novice, Beginner, Sleeping, Cool
        // and Quiet are reached.
        String[] expected = {"Awards", "> TRAINING", "Paper", "Chocolate", "(Bronze)", "(Silver)", "(Gold)",
                "(Platinum)", "(Diamond)", "> LEVEL", "Novice", "Beginner", "(Amateur)", "(Confirmed)", "(Expert)",
                "(Master)", "> CHRONO", "Sleeping", "Cool", "Quiet", "(Speed)", "(Express)", "(Flash)"};
        assertEquals(expected.length, scores._lstrecompenses.getObject().getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], row(scores._lstrecompenses, i));
        }
        assertShows("medaille1.png", scores._imgmedaille);
        assertShows("etoiles1.png", scores._imgetoiles);
        assertShows("chrono2.png", scores._imgchrono);
    }

    @Test
    public void noRecordedTimeReachesNoSpeedAward() throws Exception {
        // Levels 1 and 2 but every time -1000, none recorded, so even the first speed award stays
        // in parentheses.
        trainer(1, -1000, 2, -1000);
        modulescores scores = open();
        // Row 17 is the first CHRONO award and row 22 the last.
        assertEquals("(Sleeping)", row(scores._lstrecompenses, 17));
        assertEquals("(Flash)", row(scores._lstrecompenses, 22));
        assertShows("chrono0.png", scores._imgchrono);
    }

    @Test
    public void switchesBetweenRankingAwardsAndWebRanking() throws Exception {
        trainer();
        modulescores scores = open();
        // The English awards button swaps the ranking list for the awards list.
        scores._btnlisterec2.getObject().performClick();
        assertTrue(scores._lstrecompenses.getVisible());
        assertFalse(scores._lstscores.getVisible());
        for (View picture : new View[] {scores._imgmedaille.getObject(),
                scores._imgetoiles.getObject(), scores._imgchrono.getObject()}) {
            // Each medal picture toggles between the two lists, so after three clicks starting
            // from the awards the ranking ends up shown.
            boolean awards = scores._lstrecompenses.getVisible();
            picture.performClick();
            assertEquals(!awards, scores._lstrecompenses.getVisible());
            assertEquals(awards, scores._lstscores.getVisible());
        }
        // Clicking the title shows the web ranking page in place of both lists and changes the
        // title; a second click goes back to the ranking list.
        scores._lbltitrescores.getObject().performClick();
        assertTrue(scores._webview.getVisible());
        assertFalse(scores._lstscores.getVisible() || scores._lstrecompenses.getVisible());
        assertEquals("Best trainers\n'All ranks'", scores._lbltitrescores.getText());
        assertEquals("http://www.scores.example/app/affiche_scores.php",
                shadowOf(scores._webview.getObject()).getLastLoadedUrl());
        scores._lbltitrescores.getObject().performClick();
        assertFalse(scores._webview.getVisible());
        assertTrue(scores._lstscores.getVisible());
        assertEquals("Best trainers\nTrainer", scores._lbltitrescores.getText());
    }

    @Test
    public void okGoesBackToTheScreenItCameFrom() throws Exception {
        trainer();
        modulescores scores = open();
        // OK goes by main._activiteorigine: after the home button it starts main, and once set to
        // "jouer" it starts modulejouer.
        pressOk(scores);
        assertEquals(main.class.getName(), started(scores));
        // the play screen's ranking button
        main._activiteorigine = "jouer";
        scores = waitDownload(TestSupport.start(modulescores.class));
        pressOk(scores);
        assertEquals(modulejouer.class.getName(), started(scores));
    }

    @Test
    public void noTrainerFileSaysSo() throws Exception {
        TestSupport.start(main.class);
        main._nomdresseur = "Nobody";
        // A one-element array so the lambda run on the main looper can hand the message back to
        // the test.
        final String[] message = new String[1];
        // the dialog shows while the screen starts: a thread answers it once it is there
        new Thread(() -> {
            // Polls up to 500 x 10 ms for the dialog, then posts the reading and the click to the
            // main looper, the only thread that may touch the dialog's views.
            for (int i = 0; i < 500 && ShadowDialog.getLatestDialog() == null; i++) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return;
                }
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
                message[0] = shadowOf(dialog).getMessage().toString();
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            });
        }).start();
        waitDownload(TestSupport.start(modulescores.class));
        // The message is expected in French even though this test sets no French qualifier.
        assertEquals("Erreur dans la lecture du fichier", message[0]);
    }
}
