/*
 * Checks whether a plate and plate color appear in a returned car list. If they don't, it passes
 * both to the monthly-parking detail screen's onCarMissing handler.
 */
package app.listener;

import com.zaltelin.ui.ParkingMonthDetailActivity;
import com.rallenex.biz_apollo.bo.Car;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * Calls onCarMissing when the returned list has no car with this plate and plate color. Nothing
 * happens when response.isSuccessful() is false.
 */
public class CarExistenceChecker implements Consumer {

    public final ParkingMonthDetailActivity activity;
    public final String plate;
    /**
     * Plate color code compared against Car.getPlateColor for each car.
     */
    public final int carType;

    public CarExistenceChecker(ParkingMonthDetailActivity activity, String plate, int carType) {
        this.activity = activity;
        this.plate = plate;
        this.carType = carType;
    }

    @Override
    public void accept(Object t) throws Exception {
        Response response = (Response) t;
        if (response.isSuccessful()) {
            boolean has = false;

            ArrayList<Car> cars = (ArrayList<Car>) response.body();
            // A null or empty list skips the scan and leaves has false, so onCarMissing is still
            // called.
            if (cars != null && cars.size() > 0) {
                for (Car car : cars) {
                    // A car counts only when both the plate string and the color match. For
                    // example, the same plate with another color is treated as missing. Scanning
                    // stops at the first match.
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
