package app.permission.ui;

import android.content.DialogInterface;

import com.amap.api.offlineservice.AMapPermissionActivity;

/**
 * Dialog button listener that passes the given activity to AMapPermissionActivity.a; anything it
 * throws is printed, not rethrown.
 */
public final class PermissionSettingsListener implements DialogInterface.OnClickListener {
    public final AMapPermissionActivity activity;

    public PermissionSettingsListener(AMapPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            AMapPermissionActivity.a(this.activity);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
