/*
 * Reacts to taps on items in the car info list. A delete request builds a confirm dialog whose
 * confirm handler carries the item position. A selection looks up the car at that position and
 * passes its id to the activity.
 */
package app.listener;

import android.app.Dialog;

import app.listener.adapter.CarItem;
import app.dialog2.ConfirmDialog;

import com.zaltelin.R;
import com.zaltelin.ui.CarInfoActivity;
import com.rallenex.biz_apollo.bo.Car;

public class CarInfoItemListener implements CarItem.ItemListener {

    public final CarInfoActivity activity;

    public CarInfoItemListener(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showDeleteDialog(final int pos) {
        Dialog d = new ConfirmDialog(activity, R.style.Dialog,
                "", "", "",
                new CarInfoDialogListener(CarInfoItemListener.this, pos),
                new EmptyDialogListener(CarInfoItemListener.this));
        // Showing a dialog on a finishing activity is skipped, because the window it would attach
        // to is being torn down.
        if (!activity.isFinishing()) {
            d.show();
        }
    }

    @Override
    public void selectCarItem(int pos) {
        if (CarInfoActivity.getCars(activity) == null || CarInfoActivity.getCars(activity).size() <= pos) {
            return;
        }
        Car car = CarInfoActivity.getCars(activity).get(pos);
        if (car == null) {
            return;
        }
        CarInfoActivity.selectCar(activity, car.getCarId());
    }
}
