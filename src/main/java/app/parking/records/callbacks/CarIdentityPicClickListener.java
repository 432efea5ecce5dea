/*
 * Opens the vehicle identity picture upload screen when clicked. It does so only for a known car
 * that is not yet certified. The car's id goes out as the carLicenses extra, and car_identity_from
 * is set to 1.
 */
package app.parking.records.callbacks;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;
import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;

import app.parking.model2.CarInfo2;

/**
 * “车辆认证” 按钮点击事件监听器
 */
public class CarIdentityPicClickListener implements View.OnClickListener {
    public final ParkingRecordsSubmitOrderActivity activity;
    public final CarInfo2 carInfo;

    public CarIdentityPicClickListener(ParkingRecordsSubmitOrderActivity activity, CarInfo2 carInfo) {
        this.activity = activity;
        this.carInfo = carInfo;
    }

    @Override
    public void onClick(View v) {
        // A null car or an already certified car makes the click do nothing.
        if (carInfo != null && !carInfo.isCertified()) {
            Intent intent = new Intent(activity, UploadCarIdentityPicActivity.class);
            intent.putExtra("car_identity_from", 1);
            intent.putExtra("carLicenses", carInfo.getCarId());
            activity.startActivity(intent);
        }
    }
}
