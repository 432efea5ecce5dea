/*
 * Click handler that reopens car selection for the page's current car, using its plate number and
 * colour. Nothing happens when no car is loaded.
 */
package app.parking.order;

import android.view.View;

import app.parking.model2.CarRecord;

public class CarSelectClickListener implements View.OnClickListener {
    public final ParkingPage page;

    public CarSelectClickListener(ParkingPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        CarRecord car = page.carRecord;
        if (car != null) {
            page.selectCar(car.getCarId(), page.carRecord.getPlateColor());
        }
    }
}
