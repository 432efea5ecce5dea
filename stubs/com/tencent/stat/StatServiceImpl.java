package com.tencent.stat;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.Properties;

/**
 * Stand-in for Tencent's statistics SDK (com.tencent.stat, not served by the registries): only the
 * calls the app makes. Events and the lifecycle registration are logged, not sent anywhere.
 */
public class StatServiceImpl {

    private static final String TAG = "StatService";

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties, Object reportInfo) {
        Log.d(TAG, "event " + eventId + " " + properties);
    }

    public static void registerActivityLifecycleAutoStat(Application application, Object reportInfo) {
        Log.d(TAG, "auto stat for " + application.getPackageName());
    }
}
