/*
 * Confirm-dialog sure callback that calls the pay-card category screen's static reload, the same
 * call the load consumer makes when a list comes back empty.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadPayCardCategoryActivity;

import app.dialog2.ConfirmDialog;

public class InRoadPayCardCategoryRetryListener implements ConfirmDialog.SureCallback {
    public final InRoadPayCardCategoryActivity activity;

    public InRoadPayCardCategoryRetryListener(InRoadPayCardCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure() {
        InRoadPayCardCategoryActivity.reload(activity);
    }
}
