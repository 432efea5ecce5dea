/*
 * Tips-dialog confirm handler that ignores the detail activity passed in and closes the alert
 * through CommonUtils.dismissAlertDialog rather than calling dismiss on the dialog argument.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadMonthCardDetailActivity;

import app.dialog2.TipsDialog;
import app.util.CommonUtils;

public class InRoadMonthCardDetailDismissListener implements TipsDialog.TipsConfirmCallback {
    public InRoadMonthCardDetailDismissListener(InRoadMonthCardDetailActivity activity) {
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        CommonUtils.dismissAlertDialog();
    }
}
