package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng analytics (com.umeng.analytics, not served by the registries): only the calls
 * the app makes. Page sessions and the process end are logged, not sent anywhere.
 */
public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void onResume(Context context) {
        Log.d(TAG, "resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "pause " + context.getClass().getName());
    }

    public static void onKillProcess(Context context) {
        Log.d(TAG, "kill process");
    }
}
