/*
 * Fills the month card fee detail list from the response. A non-empty list is passed to the list
 * view, and a null or empty list hides the view. A failed response shows the parsed error body and
 * leaves the list as it was.
 */
package app.listener;

import android.view.View;

import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;

import com.zaltelin.ui.InRoadMonthCardFeeDetailActivity;

import java.util.ArrayList;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class MonthCardFeeConsumer implements Consumer {

    public final InRoadMonthCardFeeDetailActivity activity;

    public MonthCardFeeConsumer(InRoadMonthCardFeeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        // No progress dialog is touched here, unlike in PrepayOrderDetailConsumer.
        if (response.isSuccessful()) {
            ArrayList list = (ArrayList) response.body();
            if (list != null && list.size() > 0) {
                InRoadMonthCardFeeDetailActivity.getBinding(activity).feeDetailList.setData(list);
            } else {
                InRoadMonthCardFeeDetailActivity.getBinding(activity).feeDetailList.setVisibility(View.GONE);
            }
        } else {
            AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(response, null));
        }
    }
}
