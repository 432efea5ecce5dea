/*
 * Confirm callback for a tips dialog whose only effect is to dismiss that dialog.
 */
package app.apollo.callbacks;

import app.dialog2.TipsDialog;
import com.zaltelin.ui.apollo.ApolloInRoadMonthCardSubmitOrderActivity;

/**
 * 取消点击的回调接口
 */

public class DialogDismissListener implements TipsDialog.TipsConfirmCallback {

    /**
     * The activity argument is accepted but neither stored nor used.
     */
    public DialogDismissListener(ApolloInRoadMonthCardSubmitOrderActivity activity) {

    }

    @Override
    public void onConfirm(TipsDialog tipsDialog) {
        //取消弹出框
        tipsDialog.dismiss();
    }
}
