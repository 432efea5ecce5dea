package app.boot;

import androidx.lifecycle.LiveData;
import androidx.work.WorkInfo;

import com.app.start.AppStarter;

import com.zaltelin.boot.BootActivity;

/**
 * 传给AppStarter的启动回调，持有BootActivity
 */
public class BootActivityCallback implements AppStarter.AgreementListener {
    /**
     * Held so that startup callbacks can reach the boot activity.
     */
    public final BootActivity activity;

    public BootActivityCallback(BootActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWorkEnqueued(LiveData<WorkInfo> complete) {
        // The boot activity is the lifecycle owner: the result arrives while it is started.
        complete.observe(activity, new PushAlarmScheduler(this));
    }
}
