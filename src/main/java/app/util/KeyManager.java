/*
 * One process-wide instance over the "local_key" preferences. getKey returns the stored key, or on
 * first use generates one and stores it. Both methods are synchronized, so concurrent first
 * callers cannot create two keys.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地加密密钥：首次使用时随机生成，之后从本地读取
 */
public class KeyManager {

    public static KeyManager instance;

    public final SharedPreferences preferences;

    public KeyManager(Context context) {
        // The application context keeps the long-lived singleton from holding an activity.
        preferences = context.getApplicationContext().getSharedPreferences("local_key", Context.MODE_PRIVATE);
    }

    public static synchronized KeyManager getInstance(Context context) {
        if (instance == null) {
            instance = new KeyManager(context);
        }
        return instance;
    }

    /**
     * The AES key in hex, made once with CommonUtils.generateRandomKey and kept in preferences.
     */
    public synchronized String getKey() {
        String key = preferences.getString("key", null);
        if (key == null) {
            key = CommonUtils.generateRandomKey();
            CommonUtils.putStringApply(preferences, "key", key);
        }
        return key;
    }
}
