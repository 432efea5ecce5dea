package app.listener;

import android.view.View;

import com.zaltelin.ui.ParkingFeeDetailActivity;

import app.parking.model.CertificationStatus;
import app.parking.model2.CarInfo2;

public class ParkingFeeCertificationConsumer implements c.a.d.b_2 {

    public final ParkingFeeDetailActivity activity;

    public ParkingFeeCertificationConsumer(ParkingFeeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object response) throws Exception {
        i.I<CarInfo2> carResponse = (i.I<CarInfo2>) response;
        if (carResponse.a()) {
            CarInfo2 carInfo = carResponse.b;
            if (carInfo != null) {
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
