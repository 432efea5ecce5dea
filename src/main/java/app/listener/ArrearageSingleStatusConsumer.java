package app.listener;

import android.view.View;

import app.parking.model.CertificationStatus;
import app.parking.model2.CarInfo2;

import com.zaltelin.ui.ArrearageSingleDetailActivity;

import c.a.d.b_2;
import i.I;

/**
 * Hides the certification tip only for certification_car or certification_car_id; any other type
 * shows it. Nothing changes when response.a() is false.
 */
public class ArrearageSingleStatusConsumer implements b_2 {

    public final ArrearageSingleDetailActivity activity;

    public ArrearageSingleStatusConsumer(ArrearageSingleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        I response = (I) t;
        if (response.a()) {
            CarInfo2 carInfo2 = (CarInfo2) response.b;
            if (carInfo2.getCertificationType() == CertificationStatus.certification_car.code || carInfo2.getCertificationType() == CertificationStatus.certification_car_id.code){
                ArrearageSingleDetailActivity.getBinding(activity).certificationTip.setVisibility(View.GONE);
            }else {
                ArrearageSingleDetailActivity.getBinding(activity).certificationTip.setVisibility(View.VISIBLE);
            }
        }
    }
}
