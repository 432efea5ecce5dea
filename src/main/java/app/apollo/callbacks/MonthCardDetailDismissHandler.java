/*
 * Confirm callback on the month card detail screen. It dismisses the dialog it receives, resets
 * the plate input on the activity, and then selects plate position 2 with focus false.
 */
package app.apollo.callbacks;

import app.dialog2.TipsDialog;
import com.zaltelin.ui.apollo.InRoadMonthCardDetailActivity;

public class MonthCardDetailDismissHandler implements TipsDialog.TipsConfirmCallback {

    public final InRoadMonthCardDetailActivity activity;

    public MonthCardDetailDismissHandler(InRoadMonthCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(TipsDialog tipsDialog) {
        tipsDialog.dismiss();
        InRoadMonthCardDetailActivity.resetCarInput(this.activity);
        InRoadMonthCardDetailActivity.selectCarNumPosition(this.activity, 2, false);
    }

}
