/*
 * Robolectric tests of the home activity `main`: they start it, then check which of each pair of
 * buttons shows for the locale, how the explanation label switches between author and rules text,
 * and which activity or Intent each button starts. The assertions read static fields of `main`
 * such as `_langue`, `_nomdresseur` and `_activiteorigine`. So each test relies on the state
 * `TestSupport.reset` leaves before it.
 */
package b4a.tokemaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import anywheresoftware.b4a.objects.ButtonWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    @Config(qualifiers = "fr")
    public void homeInFrenchShowsTheFrenchButtonsAndTheTrainer() throws Exception {
        // The trainer is saved before the screen starts so that the name label has something to
        // show; without it, as in the English test, the label is empty.
        TestSupport.saveTrainer("Léa", 2, 0);
        main home = TestSupport.start(main.class);
        assertEquals("fr", main._langue);
        assertEquals("Léa", home._lblnomdresseur.getText());
        // In French the first button of every pair is visible and the second hidden; the English
        // test below checks the exact reverse.
        for (ButtonWrapper[] pair : pairs(home)) {
            assertTrue(pair[0].getVisible());
            assertFalse(pair[1].getVisible());
        }
        assertFalse(home._btnregles.getVisible());
        assertFalse(home._btnregles2.getVisible());
        assertTrue(home._lblexplications.getText().startsWith("Règles du jeu"));
        assertEquals("Maître", main._dif[5]);
        // The text size with nothing saved; it matches the font bar's default progress of 4 in
        // PreferencesTest, where progress 7 gives 16.
        assertEquals(10, main._tailletexte);
    }

    @Test
    public void homeInEnglishShowsTheOtherButtons() {
        main home = TestSupport.start(main.class);
        assertEquals("en", main._langue);
        assertEquals("", home._lblnomdresseur.getText());
        for (ButtonWrapper[] pair : pairs(home)) {
            assertFalse(pair[0].getVisible());
            assertTrue(pair[1].getVisible());
        }
        assertFalse(home._btnregles2.getVisible());
        // The author button puts the version text in the label and shows the rules button in place
        // of the rate button; pressing rules then swaps them back.
        home._btnauteur2.getObject().performClick();
        assertTrue(home._lblexplications.getText().contains("version 1.0"));
        assertTrue(home._btnregles2.getVisible());
        assertFalse(home._btnnoterappli2.getVisible());
        assertFalse(home._btnregles.getVisible() || home._btnnoterappli.getVisible());
        home._btnregles2.getObject().performClick();
        assertTrue(home._lblexplications.getText().startsWith("Rules"));
        assertTrue(home._btnnoterappli2.getVisible());
        assertFalse(home._btnregles2.getVisible());
    }

    /**
     * Each row holds the French-side button, then the English-side button, of one action; the
     * visibility loops depend on that order.
     */
    private static ButtonWrapper[][] pairs(main m) {
        return new ButtonWrapper[][]{{m._btnjouer, m._btnjouer2}, {m._btnchoixdresseur, m._btnchoixdresseur2},
                {m._btnpreferences, m._btnpreferences2}, {m._btnscores, m._btnscores2},
                {m._btnauteur, m._btnauteur2}, {m._btnnoterappli, m._btnnoterappli2}};
    }

    private static Intent press(Activity activity, ButtonWrapper button) {
        button.getObject().performClick();
        // Robolectric removes the Intent from its queue, so each call sees only what the latest
        // click started, or null if it started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachHomeButtonStartsItsModule() throws Exception {
        main home = TestSupport.start(main.class);
        assertEquals(modulenomdresseur.class.getName(), press(home, home._btnjouer2).getComponent().getClassName());
        assertEquals(modulenomdresseur.class.getName(), press(home, home._btnchoixdresseur2).getComponent().getClassName());
        assertEquals(modulepreferences.class.getName(), press(home, home._btnpreferences2).getComponent().getClassName());
        assertEquals(modulescores.class.getName(), press(home, home._btnscores2).getComponent().getClassName());
        // Pressing the home buttons leaves "accueil" as the origin activity.
        assertEquals("accueil", main._activiteorigine);
        // Rating opens the store page of the app's own package through ACTION_VIEW.
        Intent store = press(home, home._btnnoterappli2);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=b4a.tokemaths", store.getDataString());
        // Playing needs a saved trainer and a chosen name; following the started Intent builds the
        // play screen, whose question label shows ToKe 1's name.
        TestSupport.saveTrainer("Tom", 2, 0);
        main._nomdresseur = "Tom";
        home._btnjouer2.getObject().performClick();
        modulejouer play = (modulejouer) TestSupport.follow(home);
        assertEquals(0, modulejouer._toke[1].Niv);
        assertEquals(modulejouer._toke[1].Nom, play._lblquestion.getText());
    }

    @Test
    public void layoutBindsPlacesAndWiresTheViews() throws Exception {
        TestSupport.saveTrainer("Zoé", 2, 0);
        modulejouer play = TestSupport.start(modulejouer.class);
        View question = play._lblquestion.getObject();
        // The expected positions truncate to int, just as the percentage layout does.
        int height = play.layout.getHeight();
        // LS_layoutjouer: lblQuestion.Top = 3%y, Height = 15%y
        assertEquals((int) (0.03 * height), play._lblquestion.getTop());
        assertEquals((int) (0.15 * height), question.getLayoutParams().height);
        // Digit buttons carry their digit as a tag.
        assertEquals("7", play._btn7.getTag());
        play._btngo.getObject().performClick();
        // The result label is cleared after Go so the typed digits build on an empty string: 7,
        // then 0, gives "70".
        play._lblresultat.setText("");
        play._btn7.getObject().performClick();
        play._btn0.getObject().performClick();
        assertEquals("70", play._lblresultat.getText());
    }
}
