package app.logging.core;

import android.util.Log;

/**
 * Informational log of the main screen's set-up steps.
 */
public class AppLogger {

    public static final AppLogger logger = new AppLogger();

    public static final String TAG = "AppLogger";

    public void log(String message) {
        Log.i(TAG, message);
    }
}
