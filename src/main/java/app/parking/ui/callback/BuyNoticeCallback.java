/*
 * Confirm callback for the detail screen's tips dialog: it dismisses the dialog, then starts order
 * submission.
 */
package app.parking.ui.callback;

import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;

import app.dialog2.TipsDialog;

/**
 * 购买须知确认后进入提交订单页
 */
public class BuyNoticeCallback implements TipsDialog.TipsConfirmCallback {
    public final MonthCardServiceDetailActivity activity;

    public BuyNoticeCallback(MonthCardServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        // Dismissed before startSubmitOrder runs.
        dialog.dismiss();
        activity.startSubmitOrder();
    }
}
