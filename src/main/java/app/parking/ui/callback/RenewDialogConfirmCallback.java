package app.parking.ui.callback;

import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;

import app.dialog2.ConfirmDialog;

/**
 * "等等再买": this car cannot buy yet, so the chosen period is cleared and the buy button stays
 * disabled.
 */
public class RenewDialogConfirmCallback implements ConfirmDialog.SureCallback {
    public final MonthCardServiceDetailActivity activity;

    public RenewDialogConfirmCallback(MonthCardServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure() {
        activity.resetTimeSelection();
    }
}
