/*
 * Robolectric tests of the trainer screen `modulenomdresseur`. Row 0 opens a form for a new
 * trainer, and OK writes a `<name>.tkm` file unless one already exists. Tapping a saved trainer
 * sets `main._nomdresseur`, starts the play screen and finishes this one. A long tap deletes a
 * trainer and clears the choice if it was the chosen one. Trainer files are written before the
 * screen starts, because the list is built from the files folder at start.
 */
package b4a.tokemaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;

import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class NomDresseurTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** The trainer screen as the home screen's "choose a trainer" button opens it. */
    private static modulenomdresseur fromHome() {
        // Going through the home screen means the trainer screen is built from the Intent that
        // home really sends.
        main home = TestSupport.start(main.class);
        home._btnchoixdresseur2.getObject().performClick();
        return (modulenomdresseur) TestSupport.follow(home);
    }

    private static ListView list(modulenomdresseur screen) {
        return screen._lstchoixdresseur.getObject();
    }

    private static String row(modulenomdresseur screen, int position) {
        // Rows come from the adapter. Position 0 is always the new-trainer entry, and saved
        // trainers follow it.
        return (String) list(screen).getAdapter().getItem(position);
    }

    /** A file of the app's files folder, written before any screen starts. */
    private static void save(String name, String content) throws Exception {
        // Writes the file directly through java.nio in UTF-8, so the test does not depend on the
        // app's own file helpers.
        Files.write(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), name).toPath(),
                content.getBytes(StandardCharsets.UTF_8));
    }

    /** The play screen was started, and the trainer screen closed. */
    private static void assertPlayStarts(modulenomdresseur screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(modulejouer.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void createsATrainerWithToKe1OwnedAndPlays() throws Exception {
        modulenomdresseur screen = fromHome();
        // OK stays hidden until the new-trainer row is tapped.
        assertEquals("New trainer", row(screen, 0));
        assertFalse(screen._btnok.getVisible());
        list(screen).performItemClick(null, 0, 0);
        assertFalse(screen._lstchoixdresseur.getVisible());
        assertTrue(screen._txtnomdresseur.getVisible() && screen._spndifficulte.getVisible() && screen._btnok.getVisible());
        assertEquals("Master", screen._spndifficulte.getObject().getItemAtPosition(4));
        // The padded name still yields "Lea.tkm" and the stored name "Lea", so the name is
        // trimmed.
        screen._txtnomdresseur.getObject().setText("  Lea ");
        // Spinner position 2 is stored as "3" and read back as difficulty 3; the saved value is
        // the position plus one.
        screen._spndifficulte.getObject().setSelection(2);
        screen._btnok.getObject().performClick();

        List lines = File.ReadList(File.getDirInternal(), "Lea.tkm");
        assertEquals(104, lines.getSize());
        assertEquals("Version 12", lines.Get(0));
        assertEquals("Lea", lines.Get(1));
        int id = Integer.parseInt((String) lines.Get(2));
        // The id is a number from 1 up to, but not including, 999999.
        assertTrue(id >= 1 && id < 999999);
        assertEquals("3", lines.Get(3));
        assertEquals("0", lines.Get(4));
        for (int toke = 1; toke <= 50; toke++) {
            // Only ToKe 1 starts owned, at level 0; every other ToKe has level -1, and every
            // second line holds -1000.
            assertEquals(toke == 1 ? "0" : "-1", lines.Get(2 * toke + 2));
            assertEquals("-1000", lines.Get(2 * toke + 3));
        }
        assertEquals("Lea", main._nomdresseur);
        assertTrue(screen.isFinishing());
        // Following the finished screen's Intent starts the game, which has loaded the new file
        // into its static `_toke` array.
        assertTrue(TestSupport.follow(screen) instanceof modulejouer);
        assertEquals(0, modulejouer._toke[1].Niv);
        assertEquals(-1, modulejouer._toke[2].Niv);
        assertEquals(3, modulejouer._difficulte);
    }

    @Test
    public void emptyNameIsRefused() {
        modulenomdresseur screen = TestSupport.start(modulenomdresseur.class);
        list(screen).performItemClick(null, 0, 0);
        // A name of spaces only counts as empty, so a toast appears, no file is written, nothing
        // starts and no trainer is chosen.
        screen._txtnomdresseur.getObject().setText("   ");
        screen._btnok.getObject().performClick();
        assertEquals("Type the trainer's name first.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, File.ListFiles(File.getDirInternal()).getSize());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("", main._nomdresseur);
    }

    @Test
    public void savedNameIsChosenNotOverwritten() throws Exception {
        // An existing file with the same name is chosen as it is and its content is kept byte for
        // byte.
        save("Lea.tkm", "Version 12\nLea\n7\n2\n");
        modulenomdresseur screen = TestSupport.start(modulenomdresseur.class);
        list(screen).performItemClick(null, 0, 0);
        screen._txtnomdresseur.getObject().setText("Lea");
        screen._btnok.getObject().performClick();
        assertEquals("Version 12\nLea\n7\n2\n", File.ReadString(File.getDirInternal(), "Lea.tkm"));
        assertEquals("Lea", main._nomdresseur);
        assertPlayStarts(screen);
    }

    @Test
    @Config(qualifiers = "fr")
    public void choosesASavedTrainerKeptForTheNextStart() throws Exception {
        save("Zoe.tkm", "Version 12");
        save("Ana.tkm", "Version 12");
        // A `.sco` file is not a trainer and must not appear in the list.
        save("Zoe-12.sco", "");
        modulenomdresseur screen = fromHome();
        assertEquals(3, list(screen).getCount());
        assertEquals("Nouveau dresseur", row(screen, 0));
        assertEquals("Ana", row(screen, 1));
        // Saved trainers are listed alphabetically, whatever order they were saved in.
        assertEquals("Zoe", row(screen, 2));
        list(screen).performItemClick(null, 2, 2);
        assertEquals("Zoe", main._nomdresseur);
        assertPlayStarts(screen);

        // After the static state is reset, a new home screen still shows Zoe, so the choice
        // outlives the process state.
        TestSupport.reset();
        main home = TestSupport.start(main.class);
        assertEquals("Zoe", home._lblnomdresseur.getText());
    }

    @Test
    public void longTapDeletesATrainer() throws Exception {
        save("Ana.tkm", "Version 12");
        save("Bob.tkm", "Version 12");
        // Marks Bob as the chosen trainer under the preference key the app reads.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("NomDresseur", "Bob").commit();
        modulenomdresseur screen = TestSupport.start(modulenomdresseur.class);
        ListView list = list(screen);
        // A long tap on the new-trainer row deletes nothing, and the list keeps its 3 rows.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertEquals(3, list.getCount());
        // Row 2 is Bob because of the alphabetical order; only his file goes, and Ana moves up to
        // row 1.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 2);
        assertFalse(File.Exists(File.getDirInternal(), "Bob.tkm"));
        assertTrue(File.Exists(File.getDirInternal(), "Ana.tkm"));
        assertEquals(2, list.getCount());
        assertEquals("Ana", row(screen, 1));
        assertEquals("Trainer Bob deleted.", screen._lblinfosuppression.getText());
        // The chosen trainer is gone: none is chosen any more.
        assertEquals("", main._nomdresseur);
        // The stored preference is cleared too, not just the static field.
        assertEquals("", main._prefsmanager.GetString("NomDresseur"));
    }
}
