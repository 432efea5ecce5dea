/*
 * Confirm-button callback for a confirm dialog on the Apollo submit-order screen. It passes the
 * confirmation on to the activity's onDialogConfirmed and does nothing else itself.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardSubmitOrderActivity;

import app.dialog2.ConfirmDialog;

/**
 * 确认对话框点击确定
 */
public class SubmitOrderDismissCallback implements ConfirmDialog.SureCallback {
    private final ApolloInRoadMonthCardSubmitOrderActivity activity;

    public SubmitOrderDismissCallback(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure() {
        ApolloInRoadMonthCardSubmitOrderActivity.onDialogConfirmed(this.activity);
    }
}
