/*
 * Drives the Vivo client singleton, which it always obtains with the application context.
 * PushChannel.start runs configure first, so initialize is called before register. The resulting
 * state change goes to VivoCallback.
 */
package app.push.channel;

import android.content.Context;

import app.push.PushListener;
import vendor.vivo.VivoPushClient;

public class VivoChannel extends PushChannel {

    @Override
    public void configure(Context context, boolean debug) {
        VivoPushClient pushClient = VivoPushClient.getInstance(context.getApplicationContext());
        pushClient.initialize();
    }

    @Override
    public void register2(Context context, PushListener listener) {
        VivoPushClient pushClient = VivoPushClient.getInstance(context.getApplicationContext());
        pushClient.register(new VivoCallback(this, listener, context));
    }

    public String getName() {
        return "vivo";
    }
}
