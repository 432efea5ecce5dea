package app.listener;

import android.view.View;

import com.zaltelin.ui.ArrearageDetailActivity;

import app.parking.model.CertificationStatus;
import app.parking.model2.CarInfo2;
import c.a.d.b_2;
import i.I;

/**
 * 车辆认证检查回调
 */
public class ArrearageCertificationConsumer implements b_2 {

    public final ArrearageDetailActivity activity;

    public ArrearageCertificationConsumer(ArrearageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        I<CarInfo2> response = (I<CarInfo2>) o;
        if (response.a()) {
            CarInfo2 carInfo2 = response.b;
            if (carInfo2.getCertificationType() != CertificationStatus.certification_car.code &&
                    carInfo2.getCertificationType() != CertificationStatus.certification_car_id.code) {
                ArrearageDetailActivity.getBinding(activity).certificationTip.setVisibility(View.VISIBLE);
            } else {
                ArrearageDetailActivity.getBinding(activity).certificationTip.setVisibility(View.GONE);
            }

        }
    }
}
