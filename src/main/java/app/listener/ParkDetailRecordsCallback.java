/*
 * Adds the parking records from a Retrofit response to the park detail screen. A non-empty list
 * contributes at most two records to the activity's list, which is appended to rather than
 * cleared, and the records are then shown. An empty list hides the records section, and an error
 * response becomes a toast.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.ParkDetailActivity;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;

import java.util.List;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class ParkDetailRecordsCallback implements Consumer {

    public final ParkDetailActivity activity;

    public ParkDetailRecordsCallback(ParkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        if (response.isSuccessful()) {
            List records = (List) response.body();
            if (AppUtils.isNotEmptyList(records)) {
                // For example, 5 records add only items 0 and 1, while 2 records go through
                // addAll, so no more than two are ever added.
                if (records.size() > 2) {
                    ParkDetailActivity.getParkingRecords(activity).add(records.get(0));
                    ParkDetailActivity.getParkingRecords(activity).add(records.get(1));
                } else {
                    ParkDetailActivity.getParkingRecords(activity).addAll(records);
                }
                ParkDetailActivity.showParkingRecords(activity);
            } else {
                ParkDetailActivity.getParkingRecordLayout(activity).setVisibility(View.GONE);
            }
        } else {
            String msg = LinkHeaderUtils.parseResponseBody(response, null);
            AppUtils.showToast(activity, msg);
        }
    }
}
