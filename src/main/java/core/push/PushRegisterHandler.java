package core.push;

import android.util.Log;

import app.push.PushListener;

/**
 * Hears a push channel's registration (PushChannel.start): keeps the device token that the
 * channel's vendor gave and the channel's name, or logs why registration failed.
 */
public class PushRegisterHandler implements PushListener {

    public static final String TAG = "vendor_push";

    /** The device token of the last successful registration and its channel; null before. */
    public static volatile String token;
    public static volatile String channel;

    public void onSuccess(Object data, int code, String channelName) {
        token = data == null ? null : String.valueOf(data);
        channel = channelName;
        Log.i(TAG, channelName + " push registered");
    }

    public void onFailure(Object data, int code, String msg) {
        Log.w(TAG, "push registration failed: " + code + " " + msg);
    }
}
