package lib.app.push.vendor;

import android.util.Log;

/**
 * Stand-in for the push vendor's connection client (lib.app.push.vendor, not served by the
 * registries; there is no push server here). It keeps only whether the app wants the push
 * connection open: PushService connects on start and disconnects when it stops, NetReceiver
 * connects again when the network comes back. All instances share that one connection.
 */
public class VendorPushClient {

    public static final String TAG = "vendor_push";

    public static volatile boolean connected;

    public void connect() {
        connected = true;
        Log.d(TAG, "connected");
    }

    public void disconnect() {
        connected = false;
        Log.d(TAG, "disconnected");
    }
}
