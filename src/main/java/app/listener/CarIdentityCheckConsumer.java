/*
 * Checks the parking status returned to the order list screen and opens the car identity photo
 * upload screen when that status is not active; a failed response instead closes the progress
 * dialog and shows the parsed error body.
 */
package app.listener;

import android.content.Intent;

import app.util2.AppUtils;
import app.parking.model2.ParkingStatusInfo;
import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;

import com.zaltelin.ui.ParkingFeeOrderListActivity;
import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class CarIdentityCheckConsumer implements Consumer {

    public final ParkingFeeOrderListActivity activity;

    public CarIdentityCheckConsumer(ParkingFeeOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;

        if (response.isSuccessful()) {
            // A successful response must carry a ParkingStatusInfo body, because isActive() is
            // called on it with no null check.
            ParkingStatusInfo statusInfo = (ParkingStatusInfo) response.body();
            // Without a verified car identity the user is sent to upload one
            if (!statusInfo.isActive()) {
                Intent intent = new Intent(activity, UploadCarIdentityPicActivity.class);
                intent.putExtra("car_identity_from", 1);
                activity.startActivity(intent);
            }
        } else {
            // Only this failure branch closes the progress dialog; the success branch leaves it as
            // it is.
            CommonUtils.dismissProgressDialog();
            AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(response, null));
        }
    }
}
