// Stand-in for B4A's runtime library (anywheresoftware.b4a.keywords.DateTime): the clock in
// milliseconds and dates formatted with the current pattern, in the device's time zone until
// SetTimeZone sets an offset.
package anywheresoftware.b4a.keywords;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class DateTime {
    private static String dateFormat = "MM/dd/yyyy";
    private static TimeZone timeZone = null;

    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static void setDateFormat(String pattern) {
        dateFormat = pattern;
    }

    /** The offset from UTC in hours that Date formats in from now on. */
    public static void SetTimeZone(double offsetHours) {
        timeZone = new SimpleTimeZone((int) Math.round(offsetHours * DateUtils.HOUR_IN_MILLIS), "");
    }

    public static String Date(long ticks) {
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        if (timeZone != null) {
            format.setTimeZone(timeZone);
        }
        return format.format(new Date(ticks));
    }
}
