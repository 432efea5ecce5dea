package com.xiaomi.a.a.a;

import android.util.Log;

/**
 * Stand-in for the Xiaomi push SDK's logger (a shrunk name; the SDK is not served by the
 * registries): a(level, throwable) logs the throwable at the android.util.Log priority given.
 */
public class c_2 {

    public static void a(int level, Throwable throwable) {
        Log.println(level, "mipush", Log.getStackTraceString(throwable));
    }
}
