/*
 * Confirm callback for the blocked-vehicle alert from DetailCarSelectListener. It dismisses the
 * dialog, clears the detail screen's car input and shows the input keyboard again with 2 and
 * false.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadMonthCardDetailActivity;
import app.dialog2.TipsDialog;

public class DetailBlockedDialogListener implements TipsDialog.TipsConfirmCallback {
    /**
     * The activity is read from the owner each time onConfirm runs.
     */
    public final DetailCarSelectListener owner;

    public DetailBlockedDialogListener(DetailCarSelectListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(TipsDialog tipsDialog) {
        tipsDialog.dismiss();
        InRoadMonthCardDetailActivity.resetCarInput(owner.activity);
        InRoadMonthCardDetailActivity.showInputKeyboard(owner.activity, 2, false);
    }
}
