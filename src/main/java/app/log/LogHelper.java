package app.log;

import android.util.Log;

/**
 * Builds verbose log lines.
 */
public class LogHelper {

    public static StringBuilder newBuilderFrom(String text) {
        return new StringBuilder(text);
    }

    /**
     * Logs the label followed by the value's text at verbose level.
     */
    public static void logVerbose(String label, Object value, String tag) {
        Log.v(tag, label + value);
    }
}
