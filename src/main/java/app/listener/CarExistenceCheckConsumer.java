/*
 * Checks the user's car list, fetched over the network, for a car with both the given plate number
 * and the given plate color. When none matches, it notifies ParkingFeeOrderListActivity through
 * onCarNotInList. An unsuccessful response triggers nothing.
 */
package app.listener;

import com.zaltelin.ui.ParkingFeeOrderListActivity;
import com.rallenex.biz_apollo.bo.Car;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class CarExistenceCheckConsumer implements Consumer<Response<List<Car>>> {

    private final ParkingFeeOrderListActivity activity;
    private final int carType;
    private final String plateNumber;

    public CarExistenceCheckConsumer(ParkingFeeOrderListActivity activity, String plateNumber, int carType) {
        this.activity = activity;
        this.plateNumber = plateNumber;
        this.carType = carType;
    }

    @Override
    public void accept(Response<List<Car>> res) throws Exception {
        //当前用户车辆列表中没有该车牌和颜色时通知页面
        boolean hasCar = false;
        if (res.isSuccessful()) {//获取车列表成功

            // A null or empty body leaves hasCar false, so the activity is still notified that the
            // car is missing.
            ArrayList<Car> cars = (ArrayList<Car>) res.body();
            if (cars != null && cars.size() > 0) {
                for (Car car : cars) {
                    // A match needs both fields, so the same plate with a different color value,
                    // such as color 1 against carType 2, does not count.
                    if ((car.getCarId().equals(plateNumber)) && car.getPlateColor() == carType) {
                        hasCar = true;
                        break;
                    }
                }
            }
            if (!hasCar) {
                ParkingFeeOrderListActivity.onCarNotInList(activity, plateNumber, carType);
            }

        }
    }

}
