package app.parking.ui.callback;

import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;

import app.dialog2.ConfirmDialog;

/**
 * "换一辆购买": clears the period and the plate and opens the plate keyboard for another car, as
 * MonthCardServiceDetailConfirmListener does.
 */
public class RenewDialogCancelCallback implements ConfirmDialog.CancelCallback {
    public final MonthCardServiceDetailActivity activity;

    public RenewDialogCancelCallback(MonthCardServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        MonthCardServiceDetailActivity.resetTimeSelectionStatic(activity);
        MonthCardServiceDetailActivity.resetPlateInput(activity);
        MonthCardServiceDetailActivity.getKeyboardView(activity).showSecondKeyboard(2, false);
        MonthCardServiceDetailActivity.showPlateInputPanel(activity);
    }
}
