/*
 * Observes the result of the startup work. When it reports SUCCEEDED, it schedules an exact
 * wake-up alarm one second later that starts PushService, then logs completion. It then opens the
 * main screen unless the guide pager is showing. Null and other states do nothing.
 */
package app.boot;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.log.AppLogger;

import com.zaltelin.boot.BootActivity;
import com.zaltelin.services.PushService;

/**
 * 关联workInfo对象，以及指定AlarmManager定时任务（延迟一秒启动PushService服务）
 */
public class PushAlarmScheduler implements Observer {
    public final BootActivityCallback owner;

    public PushAlarmScheduler(BootActivityCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object _workInfo) {
        WorkInfo workInfo = (WorkInfo) _workInfo;
        if (workInfo != null) {
            if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                Context context = owner.activity;

                Intent intent = new Intent(context, PushService.class);
                // Request code 0 and an equal intent give the same PendingIntent each time, so a
                // later success replaces the alarm instead of adding one.
                PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, 0);
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                long triggerAtMillis = System.currentTimeMillis() + 1000;
                // setExactAndAllowWhileIdle exists from API 23 and lets the alarm fire during
                // Doze; older versions fall back to setExact.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
                } else {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
                }
                AppLogger.instance.log("app init complete");
                // While the guide pager is visible, the user leaves through its start button
                // instead.
                if (!BootActivity.isViewPagerVisible(owner.activity)) {
                    BootActivity.startMain(owner.activity);
                }
            }
        }
    }
}
