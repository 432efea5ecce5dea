package app.log;

import android.util.Log;

/**
 * Tagged warnings and notes of the analytics and utility code; the *Format variants take a
 * String.format pattern.
 */
public class HiLog {

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warnFormat(String tag, String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }

    public static void infoFormat(String tag, String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
