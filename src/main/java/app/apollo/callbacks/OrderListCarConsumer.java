/*
 * Handles the car-group lookup made before a plate is added on the in-road order list screen. With
 * a successful response, a non-empty group list and an activity that is not finishing, it adds the
 * car using the stored plate and color. Every other outcome reloads the order list. An
 * unsuccessful response also shows a toast parsed from the response body.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadMonthCardOrderListActivity;
import com.rallenex.biz_apollo.bo.Car;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

import java.util.ArrayList;

/**
 * 检测车辆
 */
public class OrderListCarConsumer implements Consumer {
    private final InRoadMonthCardOrderListActivity activity;
    private final String plateNumber;
    private final int plateColor;

    public OrderListCarConsumer(InRoadMonthCardOrderListActivity activity, String plateNumber, int plateColor) {
        this.activity = activity;
        this.plateNumber = plateNumber;
        this.plateColor = plateColor;
    }

    @Override
    public void accept(Object result) throws Exception {
        Response<ArrayList<Car.CarGroup>> groupResponse = (Response<ArrayList<Car.CarGroup>>) result;
        if (groupResponse.isSuccessful()) {
            ArrayList<Car.CarGroup> groups = groupResponse.body();
            // The finishing check avoids adding a car for a screen that is closing. A null or
            // empty group list also falls back to the reload.
            if (this.activity.isFinishing() || !AppUtils.isNotEmptyList(groups)) {
                InRoadMonthCardOrderListActivity.loadOrderList(this.activity);
            } else {
                // Only the first group is used: for groups [g1, g2] the car goes into g1.
                InRoadMonthCardOrderListActivity.addCar(this.activity, this.plateNumber, groups.get(0).getCarGroupId(), this.plateColor);
            }
        } else {
            InRoadMonthCardOrderListActivity.loadOrderList(this.activity);
            AppUtils.showToast(this.activity, LinkHeaderUtils.parseResponseBody(groupResponse, null));
        }
    }
}
