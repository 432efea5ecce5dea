/*
 * Applies the certification-tip rule to the single arrearage detail screen, using the car info
 * carried in a Retrofit response.
 */
package app.listener;

import android.view.View;

import app.parking.model.CertificationStatus;
import app.parking.model2.CarInfo2;

import com.zaltelin.ui.ArrearageSingleDetailActivity;

import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * Hides the certification tip only for certification_car or certification_car_id; any other type
 * shows it. Nothing changes when response.isSuccessful() is false.
 */
public class ArrearageSingleStatusConsumer implements Consumer {

    public final ArrearageSingleDetailActivity activity;

    public ArrearageSingleStatusConsumer(ArrearageSingleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        Response response = (Response) t;
        if (response.isSuccessful()) {
            // The body is cast to CarInfo2 without a null check, so a successful response with no
            // body throws NullPointerException on the next line.
            CarInfo2 carInfo2 = (CarInfo2) response.body();
            if (carInfo2.getCertificationType() == CertificationStatus.certification_car.code || carInfo2.getCertificationType() == CertificationStatus.certification_car_id.code){
                ArrearageSingleDetailActivity.getBinding(activity).certificationTip.setVisibility(View.GONE);
            }else {
                ArrearageSingleDetailActivity.getBinding(activity).certificationTip.setVisibility(View.VISIBLE);
            }
        }
    }
}
