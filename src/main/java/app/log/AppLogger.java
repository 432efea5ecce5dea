package app.log;

import android.util.Log;

/**
 * Informational log of the boot sequence.
 */
public class AppLogger {

    public static final AppLogger instance = new AppLogger();

    public static final String TAG = "AppLogger";

    public void log(String message) {
        Log.i(TAG, message);
    }
}
