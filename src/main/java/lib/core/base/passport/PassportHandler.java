package lib.core.base.passport;

import app.monitor.rule.InspectHandler;

/**
 * Start-up step of the passport (sign-in) module (run by the init worker of com.zaltelin.initialize). Nothing in
 * the app shows state of that module that must be prepared at start (its screens load what they
 * show on opening), so each step has nothing to do; loading the class registers the inspect log.
 */
public class PassportHandler extends InspectHandler {

    @Override
    public void update() {
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void reset() {
    }
}
