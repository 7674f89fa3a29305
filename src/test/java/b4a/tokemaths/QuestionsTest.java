/*
 * Robolectric tests that check every question the game asks against an answer worked out in the
 * test. For difficulties 1, 3 and 5 and levels 0, 4 and 14, every ToKe from 1 to 36 asks three
 * questions, and each expected answer `_textereponse` must pass `right`. `right` looks up
 * list-based ToKe in their English asset file and handles a few kinds of question one by one. It
 * turns all the rest into an arithmetic expression for a small recursive-descent parser (`eval`,
 * `sum`, `product`, `number`), which shares the static cursor `s`/`p`. The second test repeats the
 * duration ToKe under a time zone offset by half an hour.
 */
package b4a.tokemaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Pattern;

/** Every ToKe asks questions of its notion, and the answer it expects is the right one. */
@RunWith(RobolectricTestRunner.class)
public class QuestionsTest {
    @Before
    public void setUp() {
        // Reuses JouerTest's setup, so both classes start from the same state.
        new JouerTest().setUp();
    }

    @Test
    public void everyToKeExpectsTheRightAnswer() throws Exception {
        for (int dif : new int[] {1, 3, 5}) {
            for (int level : new int[] {0, 4, 14}) {
                int[] niv = new int[36];
                // Every one of the 36 ToKe gets the same level, so each one can be chosen at that
                // level.
                Arrays.fill(niv, level);
                JouerTest.trainer(dif, niv);
                modulejouer j = TestSupport.start(modulejouer.class);
                for (int t = 1; t <= 36; t++) {
                    JouerTest.choose(j, t);
                    JouerTest.click(j._btngo.getObject());
                    for (int k = 0; k < 3; k++) {
                        TestSupport.idle();
                        String q = j._lblquestion.getText(), a = modulejouer._textereponse;
                        assertTrue(t + " " + dif + " " + level + ": " + q + " -> " + a, right(t, q, a));
                        JouerTest.answer(j, a);
                        // Answering must move the game on, showing "Next !" before the next
                        // question is asked.
                        assertEquals("Next !", j._btnaction.getText());
                        JouerTest.click(j._btnaction.getObject());
                    }
                }
            }
        }
    }

    @Test
    public void durationsKeepTheirMinutesInAHalfHourTimeZone() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // Kolkata is five and a half hours off UTC, so a duration formatted through the default
        // zone would show its minutes shifted by 30; finally restores the zone for the other
        // tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            int[] niv = new int[36];
            JouerTest.trainer(1, niv);
            modulejouer j = TestSupport.start(modulejouer.class);
            for (int t = 33; t <= 34; t++) {
                JouerTest.choose(j, t);
                JouerTest.click(j._btngo.getObject());
                TestSupport.idle();
                String q = j._lblquestion.getText(), a = modulejouer._textereponse;
                assertTrue(t + ": " + q + " -> " + a, right(t, q, a));
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Whether a answers question q of ToKe t, worked out from the English text alone. */
    static boolean right(int t, String q, String a) throws Exception {
        // Every number in the question, with optional sign and decimals, in order of appearance.
        double[] n = Pattern.compile("-?\\d+(\\.\\d+)?").matcher(q).results().mapToDouble(m -> Double.parseDouble(m.group())).toArray();
        // ToKe 21 and 23 to 32 take their questions from the `<t>us.qiz` list, where a question
        // sits at an odd index and its answer on the next line. ToKe 32 asks the other way round,
        // so the answer is looked up and the question is expected after it. A missing entry gives
        // index -1, and -1 % 2 is -1 in Java, so the check fails before get is reached.
        if (t == 21 || t >= 23 && t <= 32) {
            // From the list: the line after the question (the value for 32, asked the other way).
            List<String> list = JouerTest.asset(t + "us.qiz");
            int i = list.indexOf(t == 32 ? a : q);
            return i % 2 == 1 && list.get(i + 1).replace("VRAI", "Right").replace("FAUX", "Wrong").equals(t == 32 ? q : a);
        }
        if (t == 8) {
            // Rounds to the ten or hundred the question ends with, e.g. 47 and TEN give
            // round(4.7)*10 = 50.
            double unit = q.endsWith("TEN") ? 10 : 100;
            return same(Math.round(n[0] / unit) * unit, a);
        }
        if (t == 9) {
            // Cuts a fixed 8-character prefix and 3-character suffix, then splits the two terms as
            // written; only their first numbers are compared.
            String[] two = q.substring(8, q.length() - 3).split(" and ");
            int c = Double.compare(n[0], n[1]);
            return a.equals(two[0] + (c < 0 ? " < " : c > 0 ? " > " : " = ") + two[1]);
        }
        if (t == 10) {
            boolean holds = true;
            for (int i = 1; i < n.length; i++) {
                // Every neighbouring pair must be strictly rising if the question holds "<", and
                // strictly falling otherwise.
                holds &= q.contains("<") ? n[i - 1] < n[i] : n[i - 1] > n[i];
            }
            return a.equals(holds ? "Right" : "Wrong");
        }
        if (t == 13) {
            // Yes when the third number is at least the sum of the first two.
            return a.equals(n[2] >= n[0] + n[1] ? "Yes" : "No");
        }
        if (t == 14) {
            // The third number minus the first two, e.g. 3, 4 and 10 give 3, or Impossible when
            // that would be negative.
            return n[2] < n[0] + n[1] ? a.equals("Impossible") : same(n[2] - n[0] - n[1], a);
        }
        if (t == 15 || t == 16) {
            // The four numbers must rise by equal steps, and the answer is the next one,
            // 2*n[3]-n[2], e.g. 2, 5, 8, 11 give 14.
            return n[3] - n[2] == n[1] - n[0] && n[2] - n[1] == n[1] - n[0] && same(2 * n[3] - n[2], a);
        }
        // The others as sums: words and durations (m:ss) become numbers and operators.
        q = q.replaceAll("thousandths?", "x0.001+").replaceAll("hundredths?", "x0.01+").replaceAll("tenths?", "x0.1+")
                .replaceAll("thousands?", "x1000+").replaceAll("hundreds?", "x100+").replaceAll("tens?", "x10+")
                .replaceAll("units?", "x1+").replaceAll("\\+ *$", "").replace("The double of", "2x")
                .replace("Half of", "(1:2)x").replace("The quarter of", "(1:4)x").replace("The third of", "(1:3)x")
                .replace("50 % of discount on", "0.5x").replace("50 % of rise on", "1.5x").replace("75 % on", "0.75x")
                .replace("10 % of discount on", "0.9x").replace("10 % on", "0.1x").replace("25 % of discount on", "0.75x")
                .replace("50 % of", "0.5x").replace("25 % of", "0.25x").replace(" is ", "=").replace(" are ", "=");
        // The word patterns go longest first because "tens?" also matches inside "tenths", so "3
        // tens 4 units" becomes 3x10+4x1 = 34. The added space keeps a second side even when the
        // question ends with the equals sign, since split drops trailing empty strings.
        String[] sides = (seconds(q) + " ").split("=");
        // The answer is converted too, so a duration answer "1:05" is compared as 65.
        a = seconds(a);
        // With a blank on the left, the answer fills it and both sides must agree, e.g. "...+3=10"
        // holds for 7; otherwise the left side must equal the answer.
        return sides[0].contains("...") ? Math.abs(eval(sides[0].replace("...", a)) - eval(sides[1])) < 1e-9
                : same(eval(sides[0]), a);
    }

    static boolean same(double x, String a) {
        // The tolerance absorbs floating-point error in decimal sums such as 0.1+0.2.
        return Math.abs(x - Double.parseDouble(a)) < 1e-9;
    }

    static String seconds(String text) {
        // Turns each m:ss into seconds, e.g. "2:05" into 125; only two-digit seconds match.
        return Pattern.compile("(\\d+):(\\d\\d)").matcher(text)
                .replaceAll(m -> "" + (60 * Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(2))));
    }

    /**
     * The expression being parsed and the cursor into it, shared by the parser methods; each eval
     * sets both afresh.
     */
    private static String s;
    private static int p;

    /** Value of an expression of numbers, ( ), + and -, then x and : first. */
    static double eval(String e) {
        s = e.replace(" ", "");
        p = 0;
        double v = sum();
        // The whole expression must have been consumed; any leftover text fails with the
        // expression as the message.
        assertEquals(e, s.length(), p);
        return v;
    }

    private static double sum() {
        double v = product();
        while (p < s.length() && (s.charAt(p) == '+' || s.charAt(p) == '-')) {
            // Loops so that terms combine left to right, e.g. 5-2+1 = 4.
            v += (s.charAt(p++) == '+' ? 1 : -1) * product();
        }
        return v;
    }

    private static double product() {
        double v = number();
        while (p < s.length() && (s.charAt(p) == 'x' || s.charAt(p) == ':')) {
            // ':' divides, so "(1:4)x8" gives 2.
            v = s.charAt(p++) == 'x' ? v * number() : v / number();
        }
        return v;
    }

    private static double number() {
        // An opening bracket is skipped, the inner sum is read, and the next character is skipped
        // as the closing bracket without checking it.
        if (s.charAt(p) == '(') {
            p++;
            double v = sum();
            p++;
            return v;
        }
        // The first character is always taken, so a leading '-' stays part of the number, e.g.
        // "-3".
        int start = p++;
        while (p < s.length() && (Character.isDigit(s.charAt(p)) || s.charAt(p) == '.')) {
            p++;
        }
        return Double.parseDouble(s.substring(start, p));
    }
}
