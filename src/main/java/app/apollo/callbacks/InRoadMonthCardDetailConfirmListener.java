/*
 * Tips-dialog confirm handler for the detail screen that dismisses the dialog, clears the
 * selection and applies category 2 with false. It performs the same steps as
 * InRoadMonthCardDetailRetryListener but holds the activity directly.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadMonthCardDetailActivity;

import app.dialog2.TipsDialog;

public class InRoadMonthCardDetailConfirmListener implements TipsDialog.TipsConfirmCallback {
    public final InRoadMonthCardDetailActivity activity;

    public InRoadMonthCardDetailConfirmListener(InRoadMonthCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
        InRoadMonthCardDetailActivity.clearSelection(activity);
        InRoadMonthCardDetailActivity.applyCategory(activity, 2, false);
    }
}
