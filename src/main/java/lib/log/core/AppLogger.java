package lib.log.core;

import android.util.Log;

/**
 * The app's start-up log: the init workers report each finished step through INSTANCE.
 */
public class AppLogger {

    public static final AppLogger INSTANCE = new AppLogger();

    public static final String TAG = "AppLogger";

    public void info(String message) {
        Log.i(TAG, message);
    }
}
