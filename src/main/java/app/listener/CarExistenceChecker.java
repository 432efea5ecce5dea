package app.listener;

import com.zaltelin.ui.ParkingMonthDetailActivity;
import com.rallenex.biz_apollo.bo.Car;

import java.util.ArrayList;

import c.a.d.b_2;
import i.I;

/**
 * Calls onCarMissing when the returned list has no car with this plate and plate color. Nothing
 * happens when response.a() is false.
 */
public class CarExistenceChecker implements b_2 {

    public final ParkingMonthDetailActivity activity;
    public final String plate;
    public final int carType;

    public CarExistenceChecker(ParkingMonthDetailActivity activity, String plate, int carType) {
        this.activity = activity;
        this.plate = plate;
        this.carType = carType;
    }

    @Override
    public void accept(Object t) throws Exception {
        I response = (I) t;
        if (response.a()) {
            boolean has = false;

            ArrayList<Car> cars = (ArrayList<Car>) response.b;
            if (cars != null && cars.size() > 0) {
                for (Car car : cars) {
                    // Plate and color must both match, so the same plate with another color still
                    // counts as missing. A null or empty list also counts as missing.
                    if (car.getCarId().equals(plate) && car.getPlateColor() == carType) {
                        has = true;
                        break;
                    }
                }
            }

            if (!has) {
                //不存在
                ParkingMonthDetailActivity.onCarMissing(activity, plate, carType);
            }
        }
    }
}
