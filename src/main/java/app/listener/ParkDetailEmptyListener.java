/*
 * No-op cancel handler for a park detail confirm dialog; the activity argument is not stored.
 */
package app.listener;

import com.zaltelin.ui.ParkDetailActivity;

import app.dialog2.ConfirmDialog;

public class ParkDetailEmptyListener implements ConfirmDialog.CancelCallback {

    public ParkDetailEmptyListener(ParkDetailActivity activity) {
    }

    @Override
    public void onCancel() {
    }
}
