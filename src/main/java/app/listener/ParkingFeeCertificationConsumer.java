/*
 * RxJava consumer for the car info response on the parking fee detail screen. It hides the
 * certification tip when the car's certification type equals either certification_car or
 * certification_car_id, and shows it for any other type. An error status or a null body leaves the
 * tip unchanged.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.ParkingFeeDetailActivity;

import app.parking.model.CertificationStatus;
import app.parking.model2.CarInfo2;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class ParkingFeeCertificationConsumer implements Consumer {

    public final ParkingFeeDetailActivity activity;

    public ParkingFeeCertificationConsumer(ParkingFeeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object response) throws Exception {
        Response<CarInfo2> carResponse = (Response<CarInfo2>) response;
        if (carResponse.isSuccessful()) {
            CarInfo2 carInfo = carResponse.body();
            if (carInfo != null) {
                // The type is compared with the constants' code values, so a type equal to
                // certification_car.code hides the tip.
                if (carInfo.getCertificationType() == CertificationStatus.certification_car.code ||
                        carInfo.getCertificationType() == CertificationStatus.certification_car_id.code) {
                    ParkingFeeDetailActivity.getBinding(activity).certificationTipView.setVisibility(View.GONE);
                } else {
                    ParkingFeeDetailActivity.getBinding(activity).certificationTipView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
