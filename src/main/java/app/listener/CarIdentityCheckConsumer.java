package app.listener;

import android.content.Intent;

import app.util2.AppUtils;
import app.parking.model2.ParkingStatusInfo;
import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;

import com.zaltelin.ui.ParkingFeeOrderListActivity;
import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;

public class CarIdentityCheckConsumer implements c.a.d.b_2 {

    public final ParkingFeeOrderListActivity activity;

    public CarIdentityCheckConsumer(ParkingFeeOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        i.I response = (i.I) o;

        if (response.a()) {
            ParkingStatusInfo statusInfo = (ParkingStatusInfo) response.b;
            // Without a verified car identity the user is sent to upload one
            if (!statusInfo.isActive()) {
                Intent intent = new Intent(activity, UploadCarIdentityPicActivity.class);
                intent.putExtra("car_identity_from", 1);
                activity.startActivity(intent);
            }
        } else {
            CommonUtils.dismissProgressDialog();
            AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(response, null));
        }
    }
}
