/*
 * Turns a tap on an item into a plate selection: the car at the tapped position in the owner's
 * history list fills the plate boxes through setHistoryCar.
 */
package app.home.ui;

import android.view.View;
import android.widget.AdapterView;

import com.rallenex.biz_apollo.bo.Car;

import app.util2.AppUtils;

public class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    public final CarNumberInputView owner;

    public HistoryItemClickListener(CarNumberInputView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        Car car = (Car) CarNumberInputView.getHistoryList(owner).get(position);
        String carId = car.getCarId();
        // Cars whose id fails isValidText are ignored; otherwise the listener, when set, gets the
        // car and its id length.
        if (AppUtils.isValidText(carId)) {
            owner.setHistoryCar(carId);
            if (CarNumberInputView.getListener(owner) != null) {
                CarNumberInputView.getListener(owner).onCarPicked(car, carId.length());
            }
        }
    }
}
