package app.push.channel;

import android.content.Context;

import app.push.PushListener;

/**
 * A push provider; register2 starts registration and reports results to the listener.
 */
public abstract class PushChannel {
    public abstract void register2(Context context, PushListener listener);

    public abstract void configure(Context context, boolean debug);
}
