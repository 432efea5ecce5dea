/*
 * Confirm handler for the refused plate-color alert raised by
 * MonthCardServiceDetailCategoryCallback. It dismisses the dialog, resets the time selection and
 * plate input, calls showSecondKeyboard(2, false) and shows the plate input panel.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;

import app.dialog2.TipsDialog;

public class MonthCardServiceDetailDialogConfirmListener implements TipsDialog.TipsConfirmCallback {
    /**
     * The activity is reached through the callback that created this listener.
     */
    public final MonthCardServiceDetailCategoryCallback parentCallback;

    public MonthCardServiceDetailDialogConfirmListener(MonthCardServiceDetailCategoryCallback callback) {
        this.parentCallback = callback;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
        MonthCardServiceDetailActivity.resetTimeSelectionStatic(parentCallback.activity);
        MonthCardServiceDetailActivity.resetPlateInput(parentCallback.activity);
        MonthCardServiceDetailActivity.getKeyboardView(parentCallback.activity).showSecondKeyboard(2, false);
        MonthCardServiceDetailActivity.showPlateInputPanel(parentCallback.activity);
    }
}
