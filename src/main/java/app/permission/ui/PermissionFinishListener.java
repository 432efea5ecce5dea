/*
 * Dialog button listener that finishes the given activity on any button. Any Throwable from finish
 * is printed, not rethrown, so the dialog callback never throws.
 */
package app.permission.ui;

import android.content.DialogInterface;

import com.amap.api.offlineservice.AMapPermissionActivity;

public final class PermissionFinishListener implements DialogInterface.OnClickListener {
    public final AMapPermissionActivity activity;

    public PermissionFinishListener(AMapPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            this.activity.finish();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
