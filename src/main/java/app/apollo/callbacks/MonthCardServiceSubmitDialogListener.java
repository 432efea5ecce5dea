/*
 * Confirm handler for the service submit screen's tips dialog that only dismisses the dialog. The
 * activity given to the constructor is not stored.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceSubmitOrderActivity;

import app.dialog2.TipsDialog;

/**
 * 关闭提示对话框
 */
public class MonthCardServiceSubmitDialogListener implements TipsDialog.TipsConfirmCallback {

    public MonthCardServiceSubmitDialogListener(MonthCardServiceSubmitOrderActivity activity) {
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
    }
}
