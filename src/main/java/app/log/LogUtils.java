package app.log;

import android.util.Log;

public class LogUtils {

    /**
     * Logs an error line, such as an exception message, under the given tag.
     */
    public static void log(String tag, String message) {
        Log.e(tag, message);
    }
}
