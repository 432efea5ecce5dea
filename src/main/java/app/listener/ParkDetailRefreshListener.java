/*
 * Confirm handler on the park detail screen that opens the system location settings through
 * CommonUtils.openLocationSettings when the user accepts.
 */
package app.listener;

import com.zaltelin.ui.ParkDetailActivity;

import app.dialog2.ConfirmDialog;
import app.util.CommonUtils;

public class ParkDetailRefreshListener implements ConfirmDialog.SureCallback {

    public final ParkDetailActivity activity;

    public ParkDetailRefreshListener(ParkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure() {
        CommonUtils.openLocationSettings(activity);
    }
}
