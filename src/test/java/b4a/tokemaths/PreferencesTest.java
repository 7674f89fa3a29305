/*
 * Robolectric tests of the settings screen `modulepreferences`, opened from the home screen in
 * French and from the play menu in English. Moving a checkbox or bar takes effect at once on
 * `main`'s music player and text size. OK stores the values, so a home screen started after a
 * reset shows and applies them again. On return, the game obeys the new music, font and
 * auto-validation settings.
 */
package b4a.tokemaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static MediaPlayer music() throws Exception {
        // Reads the private `player` field of `main._mp1` by reflection so Robolectric's shadow
        // can report its volume and whether it plays.
        Field player = MediaPlayerWrapper.class.getDeclaredField("player");
        player.setAccessible(true);
        return (MediaPlayer) player.get(main._mp1);
    }

    @Test
    @Config(qualifiers = "fr")
    public void homeSettingsAreStoredAndShownAgain() throws Exception {
        main home = TestSupport.start(main.class);
        home._btnpreferences.getObject().performClick();
        modulepreferences prefs = (modulepreferences) TestSupport.follow(home);
        assertEquals("Préférences", prefs._lbltitre.getText());
        // Defaults: music on, auto validation off, volume 100 and font bar 4.
        assertTrue(prefs._chkboxmusique.getObject().isChecked());
        assertFalse(prefs._chkboxvalidationauto.getObject().isChecked());
        assertEquals(100, prefs._barvolumemusique.getObject().getProgress());
        assertEquals(4, prefs._bartaillepolice.getObject().getProgress());
        prefs._chkboxmusique.getObject().performClick();
        prefs._chkboxvalidationauto.getObject().performClick();
        prefs._chkboxscoresinternet.getObject().performClick();
        prefs._barvolumemusique.getObject().setProgress(30);
        prefs._bartaillepolice.getObject().setProgress(7);
        // A volume of 30 is applied as 0.3 (progress divided by 100), before OK is pressed.
        assertEquals(0.3f, shadowOf(music()).getLeftVolume(), 1e-6);
        // Font bar progress 7 sets a text size of 16 at once.
        assertEquals(16, main._tailletexte);
        prefs._btnok.getObject().performClick();
        assertTrue(prefs.isFinishing());

        TestSupport.reset();
        home = TestSupport.start(main.class);
        // The fresh start restores the stored values: the music stays stopped, and the volume and
        // text size come back.
        assertFalse(music().isPlaying());
        assertEquals(0.3f, shadowOf(music()).getLeftVolume(), 1e-6);
        assertEquals(16, main._tailletexte);
        home._btnpreferences.getObject().performClick();
        prefs = (modulepreferences) TestSupport.follow(home);
        assertFalse(prefs._chkboxmusique.getObject().isChecked());
        assertTrue(prefs._chkboxvalidationauto.getObject().isChecked());
        assertTrue(prefs._chkboxscoresinternet.getObject().isChecked());
        assertEquals(30, prefs._barvolumemusique.getObject().getProgress());
        assertEquals(7, prefs._bartaillepolice.getObject().getProgress());
    }

    @Test
    public void playMenuSettingsAreObeyedByTheGame() throws Exception {
        TestSupport.saveTrainer("Zoe", 1, 0);
        main home = TestSupport.start(main.class);
        home._btnjouer2.getObject().performClick();
        modulejouer game = (modulejouer) TestSupport.follow(home);
        RoboMenu menu = new RoboMenu(game);
        // Builds the game's options menu on a fake menu and clicks its first item. idle runs the
        // pending looper work so the preferences screen has been started before it is followed.
        game.onCreateOptionsMenu(menu);
        ((RoboMenuItem) menu.getItem(0)).click();
        TestSupport.idle();
        modulepreferences prefs = (modulepreferences) TestSupport.follow(game);
        assertEquals("Preferences", prefs._lbltitre.getText());
        assertTrue(music().isPlaying());
        prefs._chkboxmusique.getObject().performClick();
        // Unchecking music stops the player at once.
        assertFalse(music().isPlaying());
        prefs._chkboxvalidationauto.getObject().performClick();
        prefs._bartaillepolice.getObject().setProgress(9);
        prefs._btnok.getObject().performClick();

        // After OK, the game is rebuilt from the Intent that preferences started.
        game = (modulejouer) TestSupport.follow(prefs);
        assertFalse(music().isPlaying());
        game._btngo.getObject().performClick();
        // With font bar progress 9, the question is shown at size 80.
        assertEquals(80f, game._lblquestion.getTextSize(), 0.01f);
        // Auto validation was switched on, so typing each digit of the expected answer on its
        // `_btn<digit>` button counts one right answer with no further press.
        for (char digit : modulejouer._textereponse.toCharArray()) {
            ((ButtonWrapper) modulejouer.class.getField("_btn" + digit).get(game)).getObject().performClick();
        }
        assertEquals(1, modulejouer._nbjuste);
    }
}
