/*
 * Confirm handler for a tips dialog that closes the shared alert dialog and then finishes the
 * activity held by the owning RoadMonthCardSubmitConsumer.
 */
package app.apollo.callbacks;

import app.dialog2.TipsDialog;
import app.util.CommonUtils;

/**
 * 用来处理确认按钮的点击事件
 */
public class DialogConfirmListener implements TipsDialog.TipsConfirmCallback {

    private final RoadMonthCardSubmitConsumer owner;

    public DialogConfirmListener(RoadMonthCardSubmitConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        CommonUtils.dismissAlertDialog();
        this.owner.activity.finish();
    }
}
