package com.app.crash;

import android.util.Log;

import com.zaltelin.application.BaseApplication;

/**
 * The process-wide handler for uncaught exceptions. It logs the throwable, closes the app's open
 * activities and then hands the throwable on to the handler that was the default before it.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final String TAG = "CrashHandler";

    public BaseApplication application;
    public Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler(BaseApplication application) {
        this.application = application;
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in thread " + thread.getName(), ex);
        application.finishAllActivities();
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, ex);
        }
    }
}
