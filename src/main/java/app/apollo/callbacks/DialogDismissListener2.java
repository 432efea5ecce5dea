/*
 * Confirm handler that only dismisses the dialog it is given. The owner passed to the constructor
 * is not kept.
 */
package app.apollo.callbacks;

import app.dialog2.TipsDialog;

/**
 * 关闭提示对话框
 */
public class DialogDismissListener2 implements TipsDialog.TipsConfirmCallback {

    public DialogDismissListener2(MonthCardPurchaseSuccessConsumer owner) {
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
    }
}
