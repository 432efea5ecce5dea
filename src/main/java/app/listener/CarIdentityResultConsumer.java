/*
 * Checks the parking status reply on the parking records screen. An inactive status opens the
 * screen for uploading the car identity picture, and an active one does nothing more. An error
 * reply closes the progress dialog and shows the parsed error as a toast.
 */
package app.listener;

import android.content.Intent;

import com.zaltelin.ui.ParkingRecordsActivity;
import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;

import io.reactivex.functions.Consumer;

import retrofit2.Response;
import app.parking.model2.ParkingStatusInfo;
import app.util.CommonUtils;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;

public class CarIdentityResultConsumer implements Consumer {
    public final ParkingRecordsActivity activity;

    public CarIdentityResultConsumer(ParkingRecordsActivity parkingRecordsActivity) {
        this.activity = parkingRecordsActivity;
    }

    @Override
    public void accept(Object result) throws Exception {
        Response response = (Response) result;
        if (response.isSuccessful()) {
            ParkingStatusInfo parkingStatusInfo = (ParkingStatusInfo) response.body();
            // isActive is read straight from the body, so a successful reply is expected to carry
            // one.
            if (!parkingStatusInfo.isActive()) {
                Intent intent = new Intent(this.activity, UploadCarIdentityPicActivity.class);
                intent.putExtra("car_identity_from", 1);
                this.activity.startActivity(intent);
                return;
            }
            return;
        }
        // In this consumer, only the error path dismisses the progress dialog.
        CommonUtils.dismissProgressDialog();
        String errMsg = LinkHeaderUtils.parseResponseBody(response, null);
        AppUtils.showToast(this.activity, errMsg);
    }
}
