/*
 * Handles the car group response on the in-road month card order list. An HTTP error, an empty
 * result or a closing activity shows the empty state. Otherwise the first group's id is used to
 * query orders for the given car number and mode.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardOrderListActivity;
import com.rallenex.biz_apollo.bo.Car;

import java.util.ArrayList;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * 买停车月卡 - 订单列表页 车辆分组请求结果回调
 */

public class RoadMonthCardOrderListConsumer implements Consumer {

    public final ApolloInRoadMonthCardOrderListActivity activity;
    public final String carNo;
    /**
     * Mode is passed to queryOrderList unchanged.
     */
    public final int mode;

    public RoadMonthCardOrderListConsumer(ApolloInRoadMonthCardOrderListActivity activity,
                                           String carNo, int mode) {
        this.activity = activity;
        this.carNo = carNo;
        this.mode = mode;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        if (response.isSuccessful()) {
            ArrayList carGroups = (ArrayList) response.body();
            // The finishing check comes first, so a closing screen gets the empty state and no
            // query, even when groups exist.
            if (activity.isFinishing() || !AppUtils.isNotEmpty(carGroups)) {
                ApolloInRoadMonthCardOrderListActivity.showEmptyState(activity);
                return;
            }
            // Only the first group is used. Any further groups in the list are ignored.
            ApolloInRoadMonthCardOrderListActivity.queryOrderList(activity, carNo,
                    ((Car.CarGroup) carGroups.get(0)).getCarGroupId(), mode);
        } else {
            ApolloInRoadMonthCardOrderListActivity.showEmptyState(activity);
            // The error text is taken from the response by LinkHeaderUtils with no custom parser,
            // then shown as a toast.
            String message = LinkHeaderUtils.parseResponseBody(response, null);
            AppUtils.showToast(activity, message);
        }
    }
}
