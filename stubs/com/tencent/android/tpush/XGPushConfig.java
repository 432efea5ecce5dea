package com.tencent.android.tpush;

import android.content.Context;

/**
 * Stand-in for the Tencent XG push SDK's settings (not served by the registries; there is no push
 * server here). Keeps what the app sets: the debug log switch, whether vendor channels (Meizu,
 * Xiaomi) may carry the messages, and their app ids and keys.
 */
public class XGPushConfig {

    public static boolean debug;
    public static boolean otherPush;
    public static String mzAppId;
    public static String mzAppKey;
    public static String miAppId;
    public static String miAppKey;

    public static void enableDebug(Context context, boolean enable) {
        debug = enable;
    }

    public static void enableOtherPush(Context context, boolean enable) {
        otherPush = enable;
    }

    public static void setMzPushAppId(Context context, String appId) {
        mzAppId = appId;
    }

    public static void setMzPushAppKey(Context context, String appKey) {
        mzAppKey = appKey;
    }

    public static void setMiPushAppId(Context context, String appId) {
        miAppId = appId;
    }

    public static void setMiPushAppKey(Context context, String appKey) {
        miAppKey = appKey;
    }
}
