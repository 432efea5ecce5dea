/*
 * Confirm-dialog sure callback that calls the other pay-card category screen's static reload, the
 * same call its load consumer makes for an empty list.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.OtherInRoadPayCardCategoryActivity;

import app.dialog2.ConfirmDialog;

public class OtherInRoadPayCardCategoryRetryListener implements ConfirmDialog.SureCallback {
    public final OtherInRoadPayCardCategoryActivity activity;

    public OtherInRoadPayCardCategoryRetryListener(OtherInRoadPayCardCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure() {
        OtherInRoadPayCardCategoryActivity.reload(activity);
    }
}
