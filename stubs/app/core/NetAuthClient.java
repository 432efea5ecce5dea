package app.core;

import android.content.Context;

import app.http.NetworkCallback;

/**
 * Stand-in for China Unicom's one-tap login SDK (not served by the registries): the SDK sends its
 * pre-check over the phone's mobile data network. There is none here, so the request hears that
 * no such network is available.
 */
public class NetAuthClient {

    private static final NetAuthClient INSTANCE = new NetAuthClient();

    public static NetAuthClient instance() {
        return INSTANCE;
    }

    public void requestNetwork(Context context, String url, NetworkCallback callback) {
        callback.onNetwork(false, null);
    }

    public void stop() {
    }
}
