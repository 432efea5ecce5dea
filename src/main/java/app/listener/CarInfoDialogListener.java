/*
 * Confirmation callback for one car list item: on confirm it calls CarInfoActivity.onCarConfirmed
 * with the holder's activity and the item position captured at construction.
 */
package app.listener;

import com.zaltelin.ui.CarInfoActivity;

import app.dialog2.ConfirmDialog;

public class CarInfoDialogListener implements ConfirmDialog.SureCallback {

    public final CarInfoItemListener holder;
    public final int position;

    public CarInfoDialogListener(CarInfoItemListener holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onSure() {
        CarInfoActivity.onCarConfirmed(holder.activity, position);
    }
}
