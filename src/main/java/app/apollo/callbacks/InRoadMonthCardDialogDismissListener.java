/*
 * Tips dialog confirm callback that only dismisses the dialog. The activity argument is accepted
 * but not stored, so confirming changes no screen state.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadMonthCardSubmitOrderActivity;

import app.dialog2.TipsDialog;

/**
 * 提示框确认后关闭
 */
public class InRoadMonthCardDialogDismissListener implements TipsDialog.TipsConfirmCallback {

    public InRoadMonthCardDialogDismissListener(InRoadMonthCardSubmitOrderActivity activity) {
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
    }
}
