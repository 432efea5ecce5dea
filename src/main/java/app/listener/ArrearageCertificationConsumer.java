/*
 * Checks whether the car on the arrearage detail screen is certified and shows or hides the
 * certification tip in response. A successful response is read for its certification type. A
 * non-successful response changes nothing here.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.ArrearageDetailActivity;

import app.parking.model.CertificationStatus;
import app.parking.model2.CarInfo2;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * 车辆认证检查回调
 */
public class ArrearageCertificationConsumer implements Consumer {

    /**
     * Detail screen whose binding holds the certification tip this consumer toggles.
     */
    public final ArrearageDetailActivity activity;

    public ArrearageCertificationConsumer(ArrearageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The raw Consumer type makes this cast unchecked, so any value that is not a Response
        // fails with ClassCastException.
        Response<CarInfo2> response = (Response<CarInfo2>) o;
        if (response.isSuccessful()) {
            CarInfo2 carInfo2 = response.body();
            // Only the certification_car and certification_car_id codes count as certified and
            // hide the tip. Any other type code makes the tip VISIBLE.
            if (carInfo2.getCertificationType() != CertificationStatus.certification_car.code &&
                    carInfo2.getCertificationType() != CertificationStatus.certification_car_id.code) {
                ArrearageDetailActivity.getBinding(activity).certificationTip.setVisibility(View.VISIBLE);
            } else {
                ArrearageDetailActivity.getBinding(activity).certificationTip.setVisibility(View.GONE);
            }

        }
    }
}
