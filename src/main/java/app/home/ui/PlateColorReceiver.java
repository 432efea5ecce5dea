/*
 * Listens for a broadcast naming a car and, when that car is the one held by the layout's identity
 * helper, fetches the car's info again along with its plate color. The request runs on the IO
 * scheduler. Its result or error is delivered on the main thread to consumers given the helper,
 * the car id and the plate color.
 */
package app.home.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaltelin.ui.preferences.HomeLayout;

import java.util.Map;

import app.parking.order.CarInfoConsumer;
import app.parking.order.ErrorConsumer2;
import app.parking.order.ParkingPage;
import app.car.api.CarApi;
import network.http.IoUtils;
import app.util.format.CommonUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

//车牌颜色广播接收
public class PlateColorReceiver extends BroadcastReceiver {
    public final HomeLayout homeLayout;

    public PlateColorReceiver(HomeLayout layout1) {
        homeLayout = layout1;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String carId = intent.getStringExtra("");
        if (HomeLayout.getIdentityHelper(homeLayout) != null) {
            ParkingPage helper = HomeLayout.getIdentityHelper(homeLayout);
            // Nothing happens when there is no helper, no car record or no car id in the intent,
            // or when the ids differ.
            if (helper.carRecord != null
                    && carId != null && carId.equals(helper.carRecord.getCarId())) {
                //拉取车牌信息
                carId = helper.carRecord.getCarId();
                int plateColor = helper.carRecord.getPlateColor();

                Map payload = CommonUtils.newSizedMap(2, "", carId);
                // The plate color is sent as text; for example, color 2 is sent as the string 2.
                payload.put("plate_color", String.valueOf(plateColor));
                IoUtils.getRetrofit().create(CarApi.class)
                        .getCarInfo(payload)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CarInfoConsumer(helper, carId, plateColor), new ErrorConsumer2(helper, carId, plateColor));
            }
        }
    }
}
