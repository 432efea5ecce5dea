/*
 * Confirm callback for the plate-rejection alert raised by ServiceDetailCarSelectedHandler. It
 * holds that handler rather than the activity and reaches the screen through the handler's
 * activity field. Confirming dismisses the dialog, resets the time selection and plate input, puts
 * the keyboard on position 2 without focus, and shows the plate input panel.
 */
package app.apollo.callbacks;

import app.dialog2.TipsDialog;
import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;

public class ServiceDetailDialogDismissHandler implements TipsDialog.TipsConfirmCallback {

    public final ServiceDetailCarSelectedHandler activity;

    public ServiceDetailDialogDismissHandler(ServiceDetailCarSelectedHandler activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(TipsDialog tipsDialog) {
        tipsDialog.dismiss();
        MonthCardServiceDetailActivity.resetTimeSelectionStatic(this.activity.activity);
        MonthCardServiceDetailActivity.resetPlateInput(this.activity.activity);
        MonthCardServiceDetailActivity.getKeyboardView(this.activity.activity).showSecondKeyboard(2, false);
        MonthCardServiceDetailActivity.showPlateInputPanel(this.activity.activity);
    }

}
