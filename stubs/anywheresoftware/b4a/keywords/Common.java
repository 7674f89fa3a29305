// Stand-in for B4A's runtime library (anywheresoftware.b4a.keywords.Common): the language's
// keywords as the project's files call them.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.BitmapWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = 1;
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static final anywheresoftware.b4a.keywords.DateTime DateTime = new anywheresoftware.b4a.keywords.DateTime();
    private static final Random random = new Random();

    public static class Colors {
        public static final int Green = Color.GREEN;

        public static int ARGB(int alpha, int red, int green, int blue) {
            return (alpha << 24) | (red << 16) | (green << 8) | blue;
        }
    }

    /** A random integer from min (included) to max (excluded). */
    public static int Rnd(int min, int max) {
        // When max is not above min this stub returns min, unlike B4A's Rnd, which passes max -
        // min to Random.nextInt, and that throws IllegalArgumentException for a bound of zero or
        // less.
        return max <= min ? min : min + random.nextInt(max - min);
    }

    public static long Round(double number) {
        return Math.round(number);
    }

    public static double Round2(double number, int decimalPlaces) {
        double shift = Math.pow(10, decimalPlaces);
        return Math.round(number * shift) / shift;
    }

    public static double Floor(double number) {
        return Math.floor(number);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static double Abs(double number) {
        return Math.abs(number);
    }

    public static boolean IsNumber(String text) {
        return text != null && text.trim().matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static String NumberToString(long value) {
        return BA.NumberToString(value);
    }

    public static String NumberToString(double value) {
        return BA.NumberToString(value);
    }

    public static BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        BitmapWrapper bitmap = new BitmapWrapper();
        bitmap.Initialize(dir, fileName);
        return bitmap;
    }

    /** The view (or object) that raised the event being handled. */
    public static Object Sender(BA ba) {
        return ba.getSender();
    }

    /** A share of the activity's width, in pixels. */
    public static int PerXToCurrent(float percent, BA ba) {
        BA activityBA = ba.activityBA();
        int width = activityBA.vg != null ? activityBA.vg.getWidth()
                : BA.applicationContext.getResources().getDisplayMetrics().widthPixels;
        return (int) (percent / 100 * width);
    }

    /** Starts a module by its name, a class or an Intent. */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Context context = ba.activityBA().activity != null ? ba.activityBA().activity : BA.applicationContext;
        Intent intent;
        if (activity instanceof Intent) {
            intent = (Intent) activity;
        } else if (activity instanceof Class) {
            intent = new Intent(context, (Class<?>) activity);
        } else {
            String name = ba.packageName + "." + String.valueOf(activity).toLowerCase(BA.cul);
            intent = new Intent(context, Class.forName(name));
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /**
     * Modal dialog with up to three buttons; returns the one pressed: positive -1, cancel -3,
     * negative -2 (-3 too when dismissed).
     */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.activityBA().activity)
                .setMessage(message).setTitle(title);
        if (icon != null) {
            builder.setIcon(new BitmapDrawable(ba.activityBA().activity.getResources(), icon));
        }
        if (positive.length() > 0) {
            builder.setPositiveButton(positive, (d, which) -> Msgbox.answer(which));
        }
        if (cancel.length() > 0) {
            builder.setNeutralButton(cancel, (d, which) -> Msgbox.answer(which));
        }
        if (negative.length() > 0) {
            builder.setNegativeButton(negative, (d, which) -> Msgbox.answer(which));
        }
        return Msgbox.showAndWait(builder.create(), AlertDialog.BUTTON_NEUTRAL);
    }

    /** Modal list; returns the index chosen, or -3 when dismissed. */
    public static int InputList(List items, CharSequence title, int checkedItem, BA ba) {
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = BA.ObjectToCharSequence(items.Get(i));
        }
        AlertDialog dialog = new AlertDialog.Builder(ba.activityBA().activity).setTitle(title)
                .setSingleChoiceItems(texts, checkedItem, (d, which) -> {
                    Msgbox.answer(which);
                    d.dismiss();
                }).create();
        return Msgbox.showAndWait(dialog, -3);
    }
}
