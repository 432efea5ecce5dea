package app.push.channel;

import android.content.Context;

import app.push.PushListener;
import core.push.PushRegisterHandler;

/**
 * A push provider; register2 starts registration and reports results to the listener.
 */
public abstract class PushChannel {
    public abstract void register2(Context context, PushListener listener);

    public abstract void configure(Context context, boolean debug);

    /**
     * Configures the channel, then registers the device; PushRegisterHandler hears the result.
     */
    public void start(Context context, boolean debug) {
        configure(context, debug);
        register2(context, new PushRegisterHandler());
    }
}
