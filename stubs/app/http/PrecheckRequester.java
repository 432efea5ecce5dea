package app.http;

import android.content.Context;
import android.net.Network;

/**
 * Stand-in for China Unicom's one-tap login SDK (not served by the registries): runs the SDK's
 * pre-check (PrecheckTask), which asks for the mobile data network first (NetAuthClient). The
 * carrier's pre-check server can't be had, so a pre-check that got that far fails as well.
 */
public class PrecheckRequester {

    private static final PrecheckRequester INSTANCE = new PrecheckRequester();

    public static PrecheckRequester getInstance() {
        return INSTANCE;
    }

    public void request(Context context, int mode, ResultCallback callback) {
        new PrecheckTask(this, context, mode, callback).run();
    }

    public void requestPrecheck(Context context, int mode, String url, Network network, ResultCallback callback) {
        callback.onResult(2, "");
    }
}
