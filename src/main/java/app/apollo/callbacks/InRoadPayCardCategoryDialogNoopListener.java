/*
 * Cancel callback for a confirm dialog on the pay-card category screen; both the activity argument
 * and the cancel event are ignored.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadPayCardCategoryActivity;

import app.dialog2.ConfirmDialog;

public class InRoadPayCardCategoryDialogNoopListener implements ConfirmDialog.CancelCallback {
    public InRoadPayCardCategoryDialogNoopListener(InRoadPayCardCategoryActivity activity) {
    }

    @Override
    public void onCancel() {
    }
}
