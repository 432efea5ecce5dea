/*
 * Handles the Retrofit response for one arrearage order on the detail screen. On success with a
 * body, it stores the order, its parking record and its fee details in the activity, renders them,
 * and then requests the other arrearages for the same plate number. An error response is turned
 * into a toast.
 */
package app.listener;

import com.zaltelin.ui.ArrearageSingleDetailActivity;

import app.parking.model2.ArrearageOrder;
import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class ArrearageDetailResponseHandler implements Consumer {

    public final ArrearageSingleDetailActivity activity;

    public ArrearageDetailResponseHandler(ArrearageSingleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        if (response.isSuccessful()) {
            ArrearageOrder orderDetail = (ArrearageOrder) response.body();
            // A successful response with no body changes nothing on screen and starts no list
            // load.
            if (orderDetail != null) {
                ArrearageSingleDetailActivity.setOrder(activity, orderDetail);
                ArrearageSingleDetailActivity.setParkingRecord(activity, orderDetail.getParkingRecord());
                ArrearageSingleDetailActivity.setFeeDetails(activity, orderDetail.getFeeDetails());
                ArrearageSingleDetailActivity.showOrderDetail(activity);
                ArrearageSingleDetailActivity.loadArrearageList(activity, orderDetail.getPlateNumber());
            }
        } else {
            String msg = LinkHeaderUtils.parseResponseBody(response, null);
            AppUtils.showToast(activity, msg);
        }
    }
}
