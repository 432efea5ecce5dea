package app.permission.ui;

import android.content.DialogInterface;

import com.amap.api.offlineservice.AMapPermissionActivity;
import app.util.CommonUtils;

/**
 * Dialog button listener that opens the app settings for the given activity; anything it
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
            CommonUtils.openAppSettings(this.activity);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
