/*
 * Handles the parking detail response for the service detail screen after dismissing the progress
 * dialog. A successful non-null body is stored as the activity's ParkingDetail and then reloaded.
 * A successful null body or a 404 shows the empty layout. Any other failure shows a toast from the
 * status code and the body read by LinkHeaderUtils, and the activity stays open.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;
import com.rallenex.biz_apollo.bo.ParkingDetail;

import app.util.CommonUtils;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class ServiceDetailResultConsumer implements Consumer {

    public final MonthCardServiceDetailActivity activity;

    public ServiceDetailResultConsumer(MonthCardServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        Response apiResponse = (Response) obj;
        CommonUtils.dismissProgressDialog();
        if (apiResponse.isSuccessful()) {
            Object body = apiResponse.body();
            if (body != null) {
                MonthCardServiceDetailActivity.setParkingDetail(this.activity, (ParkingDetail) body);
                MonthCardServiceDetailActivity.reloadParkingDetail(this.activity);
                return;
            }
            MonthCardServiceDetailActivity.showEmptyLayout(this.activity);
            return;
        } else if (apiResponse.code() == 404) {
            MonthCardServiceDetailActivity.showEmptyLayout(this.activity);
            return;
        } else {
            AppUtils.showToast(this.activity, AppUtils.httpErrorMessage(apiResponse.code(), LinkHeaderUtils.readResponseBody(apiResponse), null));
            return;
        }
    }

}
