/*
 * Fills the monthly-ticket list on the detail screen from a response. A non-empty body becomes the
 * list's items, and an empty or null body hides the list. An HTTP error shows a message parsed
 * from the response body.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.ParkingMonthDetailActivity;

import java.util.ArrayList;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * 月票列表回调
 */
public class ParkingMonthListConsumer implements Consumer {

    public final ParkingMonthDetailActivity activity;

    public ParkingMonthListConsumer(ParkingMonthDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The raw Response and ArrayList types mean the body must be an ArrayList. Any other list
        // type fails the cast with ClassCastException.
        Response response = (Response) o;
        if (response.isSuccessful()) {
            ArrayList records = (ArrayList) response.body();
            // A null body and an empty list are treated alike, and the monthList view is hidden.
            if (records != null && records.size() > 0) {
                ParkingMonthDetailActivity.getBinding(activity).monthList.setItems(records);
            } else {
                ParkingMonthDetailActivity.getBinding(activity).monthList.setVisibility(View.GONE);
            }
        } else {
            AppUtils.showMessage(activity, LinkHeaderUtils.parseResponseBody(response, null));
        }
    }


}
