/*
 * Handles a page of parking records. The progress dialog is closed first; on success, the
 * next-page link from the response headers is saved before the records are shown.
 */
package app.listener;

import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;

import com.zaltelin.ui.ParkingRecordsActivity;

import java.util.List;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class ParkingRecordsConsumer implements Consumer {

    public final ParkingRecordsActivity activity;

    public ParkingRecordsConsumer(ParkingRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            ParkingRecordsActivity.setNextPageLink(activity, LinkHeaderUtils.getNextPageLink(response));
            ParkingRecordsActivity.showRecords(activity, (List) response.body());
        } else {
            AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(response, null));
            // On an error response, showRecords is still called, with null, after the toast.
            ParkingRecordsActivity.showRecords(activity, (List) null);
        }
    }
}
