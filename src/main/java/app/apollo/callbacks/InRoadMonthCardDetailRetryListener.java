/*
 * Confirm handler for the plate-color alert raised by InRoadMonthCardDetailCategoryCallback: it
 * dismisses the dialog, clears the detail screen's selection and applies category 2 with false.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadMonthCardDetailActivity;

import app.dialog2.TipsDialog;

public class InRoadMonthCardDetailRetryListener implements TipsDialog.TipsConfirmCallback {
    /**
     * The activity is reached through the callback that created this listener.
     */
    public final InRoadMonthCardDetailCategoryCallback parentCallback;

    public InRoadMonthCardDetailRetryListener(InRoadMonthCardDetailCategoryCallback callback) {
        this.parentCallback = callback;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
        InRoadMonthCardDetailActivity.clearSelection(parentCallback.activity);
        InRoadMonthCardDetailActivity.applyCategory(parentCallback.activity, 2, false);
    }
}
