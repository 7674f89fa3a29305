/*
 * Robolectric tests that drive the play screen (modulejouer) through its real views. Each test
 * stores a trainer file with chosen ToKe levels, starts the screen directly or from the home
 * screen, then clicks buttons and keyboard keys. They check the labels, the static state of
 * modulejouer and main, and what was written to files and shared preferences. key, answer and
 * finish build a whole series of right answers from single key presses. Every test starts from
 * TestSupport.reset, because the tests read and write statics shared across screens.
 */
package b4a.tokemaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

/** The play screen (modulejouer), run through its views as a player uses them. */
@RunWith(RobolectricTestRunner.class)
public class JouerTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static File file(String name) {
        return new File(app().getFilesDir(), name);
    }

    /**
     * Android's default shared preferences file, named after the package plus "_preferences"; the
     * tests read it to check what the screens stored.
     */
    static SharedPreferences prefs() {
        return app().getSharedPreferences(app().getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Lea, the chosen trainer: ToKes 1 to niv.length at these levels, the others locked. */
    static void trainer(int dif, int... niv) throws Exception {
        TestSupport.saveTrainer("Lea", dif, niv);
    }

    static void click(View view) {
        view.performClick();
    }

    /** Presses the shown key captioned t; false when there is none. */
    static boolean key(modulejouer j, String t) {
        ViewGroup keys = j._pnlkeyboard.getObject();
        for (int i = 0; i < keys.getChildCount(); i++) {
            Button b = (Button) keys.getChildAt(i);
            // Only shown keys count, because hidden keys share the panel; the roman keys, for
            // example, take the place of hidden digit keys.
            if (b.isShown() && b.getText().toString().equals(t)) {
                return b.performClick();
            }
        }
        return false;
    }

    /** Types what the answer label does not show yet with the keys, then presses OK. */
    static void answer(modulejouer j, String a) {
        String shown = j._lblresultat.getText();
        // Example: with "x=" already shown and the answer "x=7", only "7" is typed.
        a = a.startsWith(shown) ? a.substring(shown.length()) : a;
        // Tries the whole remainder as one key caption first, then types it character by
        // character. A '.' falls back to the ',' key. Each press must succeed or the assertion
        // fails, with the answer as its message.
        if (!key(j, a)) {
            for (char c : a.toCharArray()) {
                assertTrue(a, key(j, "" + c) || c == '.' && key(j, ","));
            }
        }
        click(j._btnaction.getObject());
    }

    /** Plays the series on to its end message, every answer right. */
    static void finish(modulejouer j) {
        // Each pass lets posted tasks run, then types the expected answer from
        // modulejouer._textereponse. The loop stops at the end message; otherwise the comment must
        // be one of the encouragements, and the action button moves to the next question.
        while (true) {
            TestSupport.idle();
            answer(j, modulejouer._textereponse);
            if (j._pnlmessage.getVisible()) {
                return;
            }
            assertTrue(Arrays.asList(modulejouer._encouragement).contains(j._lblcommentaires.getText()));
            click(j._btnaction.getObject());
        }
    }

    /** The view captioned text (the font buttons have no field). */
    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        // Depth first, so the first match in child order is returned.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static modulejouer fromHome() {
        main home = TestSupport.start(main.class);
        // The home screen has one play button for French and another for other languages, so the
        // shown one is clicked before following the started activity.
        click((main._langue.equals("fr") ? home._btnjouer : home._btnjouer2).getObject());
        return (modulejouer) TestSupport.follow(home);
    }

    static void choose(modulejouer j, int toke) {
        click(j._imgtoke.getObject());
        // The list position equals the ToKe number: row 1 shows #1 in
        // changeOfToKeAndChoiceOfLevel.
        j._lsttoke.getObject().performItemClick(null, toke, toke);
    }

    @Test
    @Config(qualifiers = "fr")
    public void seriesWonRaisesTheLevelSavesAndUnlocksAToKe() throws Exception {
        // Only ToKe 1, at level 0, is unlocked.
        trainer(1, 0);
        modulejouer j = fromHome();
        assertEquals("MentaloCouac", j._lblquestion.getText());
        assertEquals("Lea - Rang Apprenti - Niveau  0", j._lbldescriptiondresseur.getText());
        click(j._btngo.getObject());
        // Three idle passes let the posted start steps run before the chrono is read.
        for (int i = 0; i < 3; i++) {
            TestSupport.idle();
        }
        assertTrue(j._lblchrono.getVisible() && j._lblchrono.getText().matches("\\d+ s"));
        finish(j);
        assertEquals("Niveau Réussi !", j._lbltitremessage.getText());
        assertEquals(1, modulejouer._toke[1].Niv);
        // Line index 4 of the trainer file holds ToKe 1's level and index 5 its average time.
        List<String> saved = Files.readAllLines(file("Lea.tkm").toPath());
        assertEquals("1", saved.get(4));
        assertEquals(String.valueOf(modulejouer._toke[1].Temps_Moyen), saved.get(5));
        assertTrue(modulejouer._toke[1].Temps_Moyen >= 0);
        assertTrue(Files.readAllLines(file("Lea-4242.sco").toPath()).get(0).startsWith("Lea - Niveau : 1 - Vitesse"));
        // Levels 1 in all: the next ToKe to train, 3, is given.
        click(j._btnok.getObject());
        assertEquals("Nouveau ToKe !!!", j._lbltitremessage.getText());
        assertEquals(3, main._tokeactif);
        assertEquals("MultipliCanard", j._lblquestion.getText());
        // Index 8 holds the level of the newly given ToKe 3, set to 0.
        assertEquals("0", Files.readAllLines(file("Lea.tkm").toPath()).get(8));
        click(j._btnok.getObject());
        assertFalse(j._pnlmessage.getVisible());
        assertTrue(j._btngo.getVisible());
        // The hint points at the ToKe and opens the list.
        assertTrue(j._imgbulle.getVisible() && j._lblbulle.getText().contains("entraîner d'autres ToKes"));
        click(j._imgbulle.getObject());
        assertFalse(j._imgbulle.getVisible());
        assertTrue(j._lsttoke.getVisible());
    }

    @Test
    public void seriesLostWithRetryAndTheRightAnswerShown() throws Exception {
        trainer(1, 2);
        modulejouer j = fromHome();
        click(j._btngo.getObject());
        click(j._btnaction.getObject());
        // An empty answer only shows a toast and does not count as a try.
        assertEquals("Warning : empty answer !!!", ShadowToast.getTextOfLatestToast());
        // Saved now, because the second wrong answer must reveal this same answer.
        String right = modulejouer._textereponse;
        answer(j, "9999");
        // A first wrong answer allows a retry: the button stays "O K" and the answer label is
        // cleared.
        assertEquals(" ## WRONG ! ##\n9999\n isn't the right answer...\nplay again...", j._lblcommentaires.getText());
        assertEquals("O K", j._btnaction.getText());
        assertEquals("", j._lblresultat.getText());
        answer(j, "9998");
        assertEquals(" ## WRONG ! ##\nThe right answer was : \n" + right, j._lblcommentaires.getText());
        click(j._btnaction.getObject());
        // A numeric form of the answer is accepted as it is typed.
        answer(j, "0" + modulejouer._textereponse);
        assertEquals("Next !", j._btnaction.getText());
        click(j._btnaction.getObject());
        finish(j);
        // The series was lost, so the ToKe stays at level 2, but a score file is still written.
        assertEquals("You can't jump to next level...", j._lbltitremessage.getText());
        assertEquals(2, modulejouer._toke[1].Niv);
        assertTrue(file("Lea-4242.sco").exists());
    }

    @Test
    @Config(qualifiers = "fr")
    public void listToKeInFrenchTakesAnEquationsAnswer() throws Exception {
        int[] niv = new int[26];
        // -1 locks every ToKe except 1 and 26.
        Arrays.fill(niv, -1);
        niv[0] = 0;
        niv[25] = 0;
        trainer(1, niv);
        modulejouer j = TestSupport.start(modulejouer.class);
        choose(j, 26);
        click(j._btngo.getObject());
        TestSupport.idle();
        assertTrue(asset("26.qiz").contains(j._lblquestion.getText()));
        // The answer label starts with "x=", and Eff removes the typed 7 but not that prefix.
        assertEquals("x=", j._lblresultat.getText());
        key(j, "7");
        key(j, "Eff");
        assertEquals("x=", j._lblresultat.getText());
        answer(j, modulejouer._textereponse);
        assertEquals("Encore !", j._btnaction.getText());
    }

    @Test
    public void listToKeInEnglishRefusesANumberForAFraction() throws Exception {
        int[] niv = new int[30];
        Arrays.fill(niv, -1);
        niv[0] = 0;
        niv[29] = 0;
        trainer(1, niv);
        modulejouer j = TestSupport.start(modulejouer.class);
        choose(j, 30);
        click(j._btngo.getObject());
        TestSupport.idle();
        List<String> list = asset("30us.qiz");
        // In this asset, the answer follows its question on the next line.
        assertEquals(list.get(list.indexOf(j._lblquestion.getText()) + 1), modulejouer._textereponse);
        // A plain number is refused for a fraction: the button stays "O K" for a retry.
        answer(j, "1");
        assertEquals("O K", j._btnaction.getText());
        answer(j, modulejouer._textereponse);
        assertEquals("Next !", j._btnaction.getText());
    }

    @Test
    public void romanKeysStandInTheRowsOfTheDigitKeys() throws Exception {
        int[] niv = new int[32];
        // All 32 ToKes are unlocked at level 0.
        trainer(1, niv);
        modulejouer j = TestSupport.start(modulejouer.class);
        choose(j, 32);
        assertTrue(j._btnl.getVisible() && !j._btn4.getVisible());
        // Roman L takes the row of digit 4, and C the row of 5.
        assertEquals(j._btn4.getTop(), j._btnl.getTop());
        assertEquals(j._btn5.getTop(), j._btnc.getTop());
    }

    static List<String> asset(String name) throws Exception {
        // Assets are read as ISO-8859-1, line by line.
        return new BufferedReader(new InputStreamReader(app().getAssets().open(name), "ISO-8859-1")).lines()
                .collect(Collectors.toList());
    }

    @Test
    @Config(qualifiers = "fr")
    public void changeOfToKeAndChoiceOfLevel() throws Exception {
        // ToKe 1 is at level 3 and ToKe 2 at level 0; the others are locked.
        trainer(1, 3, 0);
        modulejouer j = TestSupport.start(modulejouer.class);
        click(j._btnchangertoke.getObject());
        ListView list = j._lsttoke.getObject();
        assertEquals(37, list.getAdapter().getCount());
        ViewGroup row = (ViewGroup) list.getAdapter().getView(1, null, list);
        assertTrue(((ImageView) row.getChildAt(0)).getDrawable() != null);
        ViewGroup texts = (ViewGroup) row.getChildAt(1);
        assertEquals("#1 - MentaloCouac", ((TextView) texts.getChildAt(0)).getText().toString());
        assertEquals("Niveau  : 3", ((TextView) texts.getChildAt(1)).getText().toString());
        assertEquals("#5 - ?????", list.getAdapter().getItem(5));
        // The dialog's answer is set before the click because the dialog opens during it.
        TestSupport.answerNextDialog(AlertDialog.BUTTON_POSITIVE);
        list.performItemClick(null, 5, 5);
        assertEquals("ToKe non disponible", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
        assertEquals(1, main._tokeactif);
        choose(j, 2);
        assertEquals(2, main._tokeactif);
        assertEquals("MentaloQuick", j._lblquestion.getText());
        choose(j, 1);
        TestSupport.chooseInNextList(1);
        click(j._lblnomtoke.getObject());
        // A ToKe at level 3 offers four levels to choose from; choosing index 1 sets level 1.
        assertEquals(4, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount());
        assertEquals(1, modulejouer._niveau);
        assertEquals("Niveau  1", j._lblnomtoke.getText());
    }

    @Test
    public void ratingPromptKeepsItsThreeAnswers() throws Exception {
        int[] niv = new int[36];
        // ToKe 2 is at level 9 among 36 ToKes.
        niv[1] = 9;
        trainer(1, niv);
        modulejouer j = TestSupport.start(modulejouer.class);
        choose(j, 2);
        int[] buttons = {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_POSITIVE};
        String[] kept = {"", "Jamais", "OK"};
        for (int i = 0; i < 3; i++) {
            // Cleared on every round so the prompt can show again.
            prefs().edit().putString("AppliNotee", "").commit();
            click(j._btngo.getObject());
            finish(j);
            // The prompt shows when Rnd(1, 10) < 4, the draw after Rnd(0, 4) of the new ToKe.
            int seed = 0;
            // Looks for a seed whose draw after nextInt(4) gives nextInt(9) below 3, since Rnd(1,
            // 10) < 4 means 1 + nextInt(9) < 4.
            while (true) {
                Random r = new Random(++seed);
                r.nextInt(4);
                if (r.nextInt(9) < 3) {
                    break;
                }
            }
            // Common's static Random is reseeded by reflection so the prompt is certain to show.
            Field random = Common.class.getDeclaredField("random");
            random.setAccessible(true);
            ((Random) random.get(null)).setSeed(seed);
            TestSupport.answerNextDialog(buttons[i]);
            click(j._btnok.getObject());
            assertEquals("Help us", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
            assertEquals(kept[i], prefs().getString("AppliNotee", ""));
        }
        // The positive answer started the store page.
        Intent store = shadowOf(j).getNextStartedActivity();
        assertEquals("market://details?id=b4a.tokemaths", store.getDataString());
        int score = modulejouer._score;
        click(j._btngo.getObject());
        // After the rating, the next series starts with the score times 1.1, truncated: 105 gives
        // 115.
        assertEquals((int) (score * 1.1), modulejouer._score);
    }

    @Test
    public void overTrainedToKeIsTooLate() throws Exception {
        trainer(1, 20, 0, 0, 0, 0);
        modulejouer j = TestSupport.start(modulejouer.class);
        click(j._btngo.getObject());
        TestSupport.idle();
        assertEquals("O K", j._btnaction.getText());
        // 20 levels above an average of 4 at difficulty 1: 10000 * 8 / 16 = 5 s to answer.
        modulejouer._t -= 5100;
        for (int i = 0; i < 3; i++) {
            TestSupport.idle();
        }
        assertEquals("Too late !", j._lblresultat.getText());
        assertTrue(j._lblcommentaires.getText().contains("Now, your response time is limited"));
        assertEquals(1, modulejouer._nbfaux);
        assertEquals("Next !", j._btnaction.getText());
    }

    @Test
    @Config(qualifiers = "fr")
    public void fontButtonsMenuAndRanking() throws Exception {
        trainer(1, 0);
        modulejouer j = TestSupport.start(modulejouer.class);
        // A+ raises the stored TaillePolice by one, to 5, and two A- presses then bring it down to
        // 3.
        click(find(j.getWindow().getDecorView(), "A+"));
        assertEquals("5", prefs().getString("TaillePolice", ""));
        assertEquals(30, j._lblquestion.getTextSize(), 0.01);
        click(find(j.getWindow().getDecorView(), "A-"));
        click(find(j.getWindow().getDecorView(), "A-"));
        assertEquals("3", prefs().getString("TaillePolice", ""));
        assertEquals(20, j._lblquestion.getTextSize(), 0.01);
        RoboMenu menu = new RoboMenu(j);
        j.onCreateOptionsMenu(menu);
        // Menu item 0 opens the preferences screen and item 1 returns to the home screen.
        String[] started = {"modulepreferences", "main"};
        for (int i = 0; i < 2; i++) {
            ((RoboMenuItem) menu.getItem(i)).click();
            TestSupport.idle();
            assertEquals("b4a.tokemaths." + started[i], shadowOf(j).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals("Retour à l'accueil", menu.getItem(1).getTitle().toString());
        click(j._btnclassement.getObject());
        // The scores button records "jouer" as the origin, which the preferences OK button also
        // reads.
        assertEquals("jouer", main._activiteorigine);
        assertEquals("b4a.tokemaths.modulescores", shadowOf(j).getNextStartedActivity().getComponent().getClassName());
    }
}
