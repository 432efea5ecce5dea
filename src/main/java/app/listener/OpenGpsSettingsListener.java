/*
 * Confirmation callback that, when the user confirms, opens the location settings through
 * CommonUtils.openLocationSettings on the main activity.
 */
package app.listener;

import com.zaltelin.ui.MainActivity;

import app.dialog2.ConfirmDialog;
import app.util.CommonUtils;

public class OpenGpsSettingsListener implements ConfirmDialog.SureCallback {

    public final MainActivity activity;

    public OpenGpsSettingsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure() {
        CommonUtils.openLocationSettings(activity);
    }
}
