/*
 * Abstract lifecycle for inspection handlers with start, stop, reset and update. Its static block
 * runs once, when the class is first initialised, and registers a Logger adapter tagged inspect
 * that shows thread info.
 */
package app.monitor.rule;

import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public abstract class InspectHandler {

    static {
        PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
        builder.showThreadInfo(true);
        builder.tag("inspect");
        PrettyFormatStrategy strategy = builder.build();
        LoginRule loginRule = new LoginRule(strategy);
        Logger.addLogAdapter(loginRule);
    }

    public abstract void start();

    public abstract void stop();

    public abstract void reset();

    public abstract void update();
}
