/*
 * Uses the user's car list to decide whether the given plate must be added before the in-road
 * order list is loaded. A successful response with a matching car, or any unsuccessful response,
 * goes straight to loadOrderList. A successful response with no match goes to loadCarGroups with
 * the same plate and color.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadMonthCardOrderListActivity;
import com.rallenex.biz_apollo.bo.Car;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

import java.util.ArrayList;

/**
 * 车辆订单检测
 */
public class CarOrderCheckConsumer implements Consumer {
    private final InRoadMonthCardOrderListActivity activity;
    private final String plateNumber;
    private final int plateColor;

    public CarOrderCheckConsumer(InRoadMonthCardOrderListActivity activity, String plateNumber, int plateColor) {
        this.activity = activity;
        this.plateNumber = plateNumber;
        this.plateColor = plateColor;
    }

    @Override
    public void accept(Object result) throws Exception {
        Response<ArrayList<Car>> carResponse = (Response<ArrayList<Car>>) result;
        if (carResponse.isSuccessful()) {
            boolean carExists = false;
            ArrayList<Car> cars = carResponse.body();
            // A null or empty body leaves carExists false, so the flow goes to loadCarGroups.
            if (cars != null && cars.size() > 0) {
                for (Car car : cars) {
                    // Both fields must agree: plate A123 with color 1 does not match a car A123
                    // with color 2, so that plate counts as absent.
                    if (car.getCarId().equals(this.plateNumber) && car.getPlateColor() == this.plateColor) {
                        carExists = true;
                        break;
                    }
                }
            }

            if (carExists) {
                InRoadMonthCardOrderListActivity.loadOrderList(this.activity);
            } else {
                InRoadMonthCardOrderListActivity.loadCarGroups(this.activity, this.plateNumber, this.plateColor);
            }
        } else {
            InRoadMonthCardOrderListActivity.loadOrderList(this.activity);
        }
    }
}
