/*
 * Gives the confirm dialog a cancel callback that runs no code; the activity argument is not
 * stored.
 */
package app.listener;

import app.dialog2.ConfirmDialog;

import com.zaltelin.ui.CouponParkingListActivity;

public class CouponEmptyCallback implements ConfirmDialog.CancelCallback {

    public CouponEmptyCallback(CouponParkingListActivity activity) {
    }

    @Override
    public void onCancel() {
    }
}
