package app;

import android.util.Log;

/**
 * Stand-in for the error log of China Unicom's one-tap login SDK (not served by the registries).
 */
public class Logger {

    public static final String TAG = "CULoginAgent";

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
