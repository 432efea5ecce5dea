/*
 * Cancel callback for a confirm dialog on the Apollo submit-order screen that takes no action. The
 * activity argument is not stored.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardSubmitOrderActivity;

import app.dialog2.ConfirmDialog;

/**
 * 点击取消
 */
public class SubmitNoopCallback implements ConfirmDialog.CancelCallback {

    public SubmitNoopCallback(ApolloInRoadMonthCardSubmitOrderActivity activity) {
    }

    @Override
    public void onCancel() {

    }
}
