/*
 * Tips dialog confirm callback that only dismisses the dialog. The in-road pay card activity
 * passed in is not stored, so confirming changes no screen state.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadPayCardSubmitOrderActivity;

import app.dialog2.TipsDialog;

/**
 * 提示框确认后关闭
 */
public class InRoadPayCardDialogDismissListener implements TipsDialog.TipsConfirmCallback {

    public InRoadPayCardDialogDismissListener(InRoadPayCardSubmitOrderActivity activity) {
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
    }
}
