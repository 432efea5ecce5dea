/*
 * Cancel callback for a confirm dialog on the other pay-card category screen; both the activity
 * argument and the cancel event are ignored.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.OtherInRoadPayCardCategoryActivity;

import app.dialog2.ConfirmDialog;

public class OtherInRoadPayCardCategoryDialogNoopListener implements ConfirmDialog.CancelCallback {
    public OtherInRoadPayCardCategoryDialogNoopListener(OtherInRoadPayCardCategoryActivity activity) {
    }

    @Override
    public void onCancel() {
    }
}
