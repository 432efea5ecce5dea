package app.boot;

import app.startup.AppStarter;

import com.zaltelin.boot.BootActivity;

/**
 * 传给AppStarter的启动回调，持有BootActivity
 */
public class BootActivityCallback implements AppStarter.InitListener {
    /**
     * Held so that startup callbacks can reach the boot activity.
     */
    public final BootActivity activity;

    public BootActivityCallback(BootActivity activity) {
        this.activity = activity;
    }
}
