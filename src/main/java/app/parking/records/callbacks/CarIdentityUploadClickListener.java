/*
 * Opens the identity picture upload screen from the submit-order activity. It passes the
 * activity's current car licenses value and the same car_identity_from value of 1 that the
 * certified-car listener uses.
 */
package app.parking.records.callbacks;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;
import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;

/**
 ** “上传认证信息” 按钮点击事件监听器
 */
public class CarIdentityUploadClickListener implements View.OnClickListener {
    public final ParkingRecordsSubmitOrderActivity activity;

    public CarIdentityUploadClickListener(ParkingRecordsSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When the activity holds no licenses value, the click is ignored and nothing is launched.
        if (ParkingRecordsSubmitOrderActivity.getCarLicenses(activity) != null) {
            Intent intent = new Intent(activity, UploadCarIdentityPicActivity.class);
            intent.putExtra("car_identity_from", 1);
            intent.putExtra("carLicenses", ParkingRecordsSubmitOrderActivity.getCarLicenses(activity));
            activity.startActivity(intent);
        }
    }
}
