/*
 * Confirm callback for a tips dialog on the month card detail screen. Confirming only calls
 * CommonUtils.dismissAlertDialog, and the activity argument is not stored.
 */
package app.apollo.callbacks;

import app.dialog2.TipsDialog;
import app.util.CommonUtils;
import com.zaltelin.ui.apollo.InRoadMonthCardDetailActivity;

public class MonthCardDetailNoopDialogA implements TipsDialog.TipsConfirmCallback {

    public MonthCardDetailNoopDialogA(InRoadMonthCardDetailActivity activity) {

    }

    @Override
    public void onConfirm(TipsDialog tipsDialog) {
        CommonUtils.dismissAlertDialog();
    }

}
