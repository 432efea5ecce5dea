/*
 * RxJava consumer for the car identity-status response on the my-month-service screen. A
 * successful response whose status is not active opens the page for uploading car identity
 * pictures. A failed response dismisses the progress dialog and toasts the message parsed from the
 * error body.
 */
package app.apollo.callbacks;

import android.content.Intent;

import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.ParkingStatusInfo;
import app.util.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.ui.apollo.MyMonthServiceActivity;
import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * 车辆认证状态：未认证时打开上传车辆认证资料页面
 */
public class IdentityConsumer implements Consumer {

    public final MyMonthServiceActivity activity;

    public IdentityConsumer(MyMonthServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The consumer is raw, so its argument is cast here; anything but a Retrofit Response
        // throws ClassCastException.
        Response response = (Response) o;
        if (response.isSuccessful()) {
            ParkingStatusInfo statusInfo = (ParkingStatusInfo) response.body();
            if (!statusInfo.isActive()) {
                Intent intent = new Intent(activity, UploadCarIdentityPicActivity.class);
                // The upload page gets car_identity_from set to 1.
                intent.putExtra("car_identity_from", 1);
                activity.startActivity(intent);
            }
        } else {
            CommonUtils.dismissProgressDialog();
            AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(response, null));
        }
    }
}
