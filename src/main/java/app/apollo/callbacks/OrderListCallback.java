package app.apollo.callbacks;

import app.parking.model2.CardOrderInfo;
import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import app.util.CommonUtils;
import com.zaltelin.ui.apollo.InRoadMonthCardOrderListActivity;
import i.I;
import i.b_2;
import i.d_2;

import java.io.IOException;
import java.util.List;

public class OrderListCallback implements d_2<List<CardOrderInfo>> {

    private final InRoadMonthCardOrderListActivity activity;

    public OrderListCallback(InRoadMonthCardOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<List<CardOrderInfo>> call, I<List<CardOrderInfo>> response) {
        CommonUtils.dismissProgressDialog();
        if (response.a()) {
            // The next-page link is stored before the list is set.
            InRoadMonthCardOrderListActivity.setNextPageLink(activity, LinkHeaderUtils.getNextPageLink(response));
            InRoadMonthCardOrderListActivity.setOrderList(activity, response.b);
        } else {
            try {
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.a.c, response.c.s(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A failed response still calls setOrderList with null and keeps the screen open.
            InRoadMonthCardOrderListActivity.setOrderList(activity, (List<CardOrderInfo>) null);
        }
    }

    @Override
    public void a(b_2<List<CardOrderInfo>> call, Throwable t) {
        // A network failure, unlike a failed response, closes the list screen after the toast.
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(t));
        activity.finish();
    }
}
