/*
 * Tips-dialog confirm handler that sends the service detail screen back to plate entry. It
 * dismisses the dialog, resets the time selection and plate input, calls showSecondKeyboard(2,
 * false), then shows the input panel.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;

import app.dialog2.TipsDialog;

public class MonthCardServiceDetailConfirmListener implements TipsDialog.TipsConfirmCallback {
    public final MonthCardServiceDetailActivity activity;

    public MonthCardServiceDetailConfirmListener(MonthCardServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
        MonthCardServiceDetailActivity.resetTimeSelectionStatic(activity);
        MonthCardServiceDetailActivity.resetPlateInput(activity);
        MonthCardServiceDetailActivity.getKeyboardView(activity).showSecondKeyboard(2, false);
        MonthCardServiceDetailActivity.showPlateInputPanel(activity);
    }
}
