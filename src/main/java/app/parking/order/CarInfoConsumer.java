/*
 * RxJava consumer that applies a certification-type lookup result to the page's current car. It
 * acts only if the page still shows the same plate number and colour the lookup was made for;
 * otherwise the result is dropped without any message.
 */
package app.parking.order;

import app.util2.AppUtils;

import io.reactivex.functions.Consumer;

import com.rallenex.biz_apollo.bo.Car;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.io.IOException;

public class CarInfoConsumer implements Consumer {
    public final ParkingPage page;
    public final String carNum;
    public final int color;

    public CarInfoConsumer(ParkingPage page, String carNum, int color) {
        this.page = page;
        this.carNum = carNum;
        this.color = color;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response<Car> response = (Response<Car>) o;
        // Matching both plate number and colour drops a reply that arrives after the user has
        // switched to another car.
        if (page.carRecord != null && carNum.equals(page.carRecord.getCarId()) && color == page.carRecord.getPlateColor()) {
            if (response.isSuccessful()) {
                Car car = response.body();
                page.carRecord.setCertificationType(car.getCertificationType());
                page.refreshCarInfo();
            } else {
                String msg = null;
                try {
                    ResponseBody body = response.errorBody();
                    int code = response.raw().code();
                    msg = AppUtils.httpErrorMessage(code, body.string(), null);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // msg stays null when reading the error body throws, and showToast is still called
                // with it.
                AppUtils.showToast(page.context, msg);
            }
        }
    }
}
