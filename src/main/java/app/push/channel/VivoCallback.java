/*
 * Reports a state change of the Vivo client as a register result. State 0 calls onSuccess with the
 * current regId and "vivo". Any other state calls onFailure with an empty third argument. A null
 * listener is ignored.
 */
package app.push.channel;

import android.content.Context;

import app.push.PushListener;
import core.push.PushRegisterHandler;
import vendor.vivo.VivoActionListener;
import vendor.vivo.VivoPushClient;

public class VivoCallback implements VivoActionListener {
    public final VivoChannel channel;
    public final PushListener listener;
    public final Context context;

    public VivoCallback(VivoChannel channel, PushListener listener, Context context) {
        this.channel = channel;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onStateChanged(int i) {
        if (listener != null) {
            VivoPushClient pushClient = VivoPushClient.getInstance(context.getApplicationContext());
            // The id is read from the shared client at the time the callback runs, so failures
            // also carry whatever id it holds then.
            String regId = pushClient.getRegId();
            if (i == 0) {
                String channelName = channel.getName();
                ((PushRegisterHandler) listener).onSuccess(regId, i, channelName);
            } else {
                ((PushRegisterHandler) listener).onFailure(regId, i, "");
            }
        }
    }
}
