/*
 * RxJava consumer for the parking fee order response. On success with a body it stores the order,
 * its car id and plate color on the activity, refreshes the views, then loads fee info for the
 * order's fee id. An error status shows the parsed error body as a toast, and a successful null
 * body does nothing.
 */
package app.listener;

import com.zaltelin.ui.ParkingFeeDetailActivity;

import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.ParkingFeeOrder;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class ParkingFeeDetailConsumer implements Consumer {

    public final ParkingFeeDetailActivity activity;

    public ParkingFeeDetailConsumer(ParkingFeeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object response) throws Exception {
        Response<ParkingFeeOrder> apiResponse = (Response<ParkingFeeOrder>) response;
        if (apiResponse.isSuccessful()) {
            ParkingFeeOrder parkingFeeOrder = apiResponse.body();
            if (parkingFeeOrder != null) {
                ParkingFeeDetailActivity.setParkingFeeOrder(this.activity, parkingFeeOrder);
                ParkingFeeDetailActivity.setCarId(this.activity, parkingFeeOrder.getCarId());
                ParkingFeeDetailActivity.setPlateColor(this.activity, parkingFeeOrder.getPlateColor());
                // refreshViews runs after all three setters, so the views see the new order, car
                // id and plate color.
                ParkingFeeDetailActivity.refreshViews(this.activity);
                ParkingFeeDetailActivity.loadFeeInfo(this.activity, parkingFeeOrder.getFeeId());
            }
        } else {
            String bodyString = LinkHeaderUtils.parseResponseBody(apiResponse, null);
            AppUtils.showToast(this.activity, bodyString);
        }
    }
}
