/*
 * Dialog callback for the in-road month card screen. Confirming submits the order through the
 * activity, and cancelling does nothing.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadMonthCardSubmitOrderActivity;

import app.dialog2.CustomContentDialog;

/**
 * 路内月卡 - 弹框确认回调
 */

public class InRoadMonthCardSubmitLoadingListener implements CustomContentDialog.CustomContentCallback {

    public final InRoadMonthCardSubmitOrderActivity activity;

    public InRoadMonthCardSubmitLoadingListener(InRoadMonthCardSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure() {
        InRoadMonthCardSubmitOrderActivity.submitOrder(activity);
    }

    /**
     * Cancel leaves the screen as it is and sends no request.
     */
    @Override
    public void onCancel() {

    }
}
