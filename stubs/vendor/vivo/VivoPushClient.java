package vendor.vivo;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the vivo push SDK's client (not served by the registries; there is no push server
 * here). register works once the client is initialized: it gives the device its reg id (made once
 * and kept in the app's preferences) and reports state 0; before initialize it reports
 * STATE_NOT_INITIALIZED and the client has no id.
 */
public class VivoPushClient {

    public static final int STATE_NOT_INITIALIZED = 1;

    private static VivoPushClient instance;

    private final Context context;
    private boolean initialized;
    private String regId;

    private VivoPushClient(Context context) {
        this.context = context;
    }

    public static synchronized VivoPushClient getInstance(Context context) {
        if (instance == null) {
            instance = new VivoPushClient(context.getApplicationContext());
        }
        return instance;
    }

    public void initialize() {
        initialized = true;
    }

    public void register(VivoActionListener listener) {
        if (!initialized) {
            listener.onStateChanged(STATE_NOT_INITIALIZED);
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("vivo_push", Context.MODE_PRIVATE);
        regId = prefs.getString("reg_id", null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("reg_id", regId).apply();
        }
        listener.onStateChanged(0);
    }

    public String getRegId() {
        return regId;
    }
}
