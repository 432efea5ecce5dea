package com.coloros.mcssdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.coloros.mcssdk.callback.PushCallback;

import java.util.UUID;

/**
 * Stand-in for the OPPO push SDK (not served by the registries; there is no push server here).
 * register needs the app key and secret: with both it gives the device its register id (made once
 * and kept in the app's preferences) and answers code 0; without them it answers an error code and
 * no id.
 */
public class PushManager {

    public static final int ERROR_NO_APP_KEY = -2;

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void register(Context context, String appKey, String appSecret, PushCallback callback) {
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            callback.onRegister(ERROR_NO_APP_KEY, null);
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("oppo_push", Context.MODE_PRIVATE);
        String id = prefs.getString("register_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("register_id", id).apply();
        }
        callback.onRegister(0, id);
    }
}
