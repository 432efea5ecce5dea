package app.listener;

import com.zaltelin.ui.ParkingFeeDetailActivity;

import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.ParkingFeeOrder;
import app.util2.AppUtils;

public class ParkingFeeDetailConsumer implements c.a.d.b_2 {

    public final ParkingFeeDetailActivity activity;

    public ParkingFeeDetailConsumer(ParkingFeeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object response) throws Exception {
        i.I<ParkingFeeOrder> apiResponse = (i.I<ParkingFeeOrder>) response;
        if (apiResponse.a()) {
            ParkingFeeOrder parkingFeeOrder = apiResponse.b;
            if (parkingFeeOrder != null) {
                ParkingFeeDetailActivity.setParkingFeeOrder(this.activity, parkingFeeOrder);
                ParkingFeeDetailActivity.setCarId(this.activity, parkingFeeOrder.getCarId());
                ParkingFeeDetailActivity.setPlateColor(this.activity, parkingFeeOrder.getPlateColor());
                ParkingFeeDetailActivity.refreshViews(this.activity);
                ParkingFeeDetailActivity.loadFeeInfo(this.activity, parkingFeeOrder.getFeeId());
            }
        } else {
            String bodyString = LinkHeaderUtils.parseResponseBody(apiResponse, null);
            AppUtils.showToast(this.activity, bodyString);
        }
    }
}
