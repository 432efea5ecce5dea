package app.framework.analytics.task;

import android.content.Context;

import app.util.CommonUtils;

/**
 * 页面暂停: records when the app last went to the background, in the analytics preferences.
 */
public class PauseTask implements AnalyticsTask {

    public final Context context;

    public final long pauseTime;

    private PauseTask(Context context, long pauseTime) {
        this.context = context;
        this.pauseTime = pauseTime;
    }

    public static PauseTask create(Context context) {
        return new PauseTask(context, System.currentTimeMillis());
    }

    @Override
    public void run() {
        CommonUtils.putLongCommit(CommonUtils.getAnalyticsPreferences(context, "global"), "last_pause_time",
                pauseTime);
    }
}
