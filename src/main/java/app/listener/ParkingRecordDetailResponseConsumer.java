/*
 * Handles the Retrofit response for a parking record detail, closing the progress dialog in both
 * branches. On success it stores the body as the activity's ParkingPassRecord and shows it. On
 * failure it shows the parsed error body as a toast and finishes the activity.
 */
package app.listener;

import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.ParkingPassRecord;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

import com.zaltelin.ui.ParkingRecordDetailActivity;

public class ParkingRecordDetailResponseConsumer implements Consumer {
    public final ParkingRecordDetailActivity activity;

    public ParkingRecordDetailResponseConsumer(ParkingRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            // showRecordDetail receives only the activity, so the record has to be stored there
            // first.
            ParkingRecordDetailActivity.setRecordDetail(activity, (ParkingPassRecord) response.body());
            ParkingRecordDetailActivity.showRecordDetail(activity);
        } else {
            AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(response, null));
            activity.finish();
        }
    }
}
