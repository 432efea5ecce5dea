/*
 * Handles the car-park list response on the month-card service screen. A successful page stores
 * the next-page address from the Link header on the activity, then starts the month-card query for
 * those car parks. An error status dismisses the dialog, toasts the message from the body, and
 * updates the list with null.
 */
package app.apollo.callbacks;

import com.rallenex.biz_apollo.bo.ParkingDetail;
import com.zaltelin.ui.apollo.MonthCardServiceActivity;

import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * 停车月卡 - 车场列表结果：记下下一页的key，再查这些车场的月卡
 */
public class MonthCardServiceListConsumer implements Consumer<Response<ArrayList<ParkingDetail>>> {
    public final MonthCardServiceActivity activity;

    public MonthCardServiceListConsumer(MonthCardServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Response<ArrayList<ParkingDetail>> response) throws Exception {
        if (response.isSuccessful()) {
            // The address is stored before the fee query starts, so it is kept whether that query
            // succeeds or fails.
            MonthCardServiceActivity.setPageKey(activity, LinkHeaderUtils.getNextPageLink(response));
            // The progress dialog stays up until the fee query ends.
            activity.queryParkingFees(response.body());
        } else {
            CommonUtils.dismissProgressDialog();
            AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(),
                    LinkHeaderUtils.readResponseBody(response), null));
            MonthCardServiceActivity.invokeUpdateParkingList(activity, null);
        }
    }
}
