package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.zaltelin.ui.ParkingMsgActivity;

import app.dialog2.ConfirmDialog;

/**
 * On confirm, opens the system notification settings for this app from the parking message screen.
 * It fills in the package and uid extras that each Android version reads.
 */
public class NotificationSettingsOpener implements ConfirmDialog.SureCallback {
    public final ParkingMsgActivity activity;

    public NotificationSettingsOpener(ParkingMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure() {
        Activity activity = this.activity;
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        //android 8.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.N_MR1) {
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        }
        try {
            // The screen starts only if some activity resolves the intent, using request code
            // 1001. Any exception is printed, not thrown.
            if (activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null)
                activity.startActivityForResult(intent, 1001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
