package app.parking.records.callbacks;

import app.parking.model2.CarInfo2;
import app.util2.AppUtils;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

import java.io.IOException;

public class DiscountResponseHandler implements c.a.d.b_2 {

    public final ParkingRecordsDiscountActivity activity;

    public DiscountResponseHandler(ParkingRecordsDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        i.I response = (i.I) o;
        if (response.a()) {
            ParkingRecordsDiscountActivity.setCarInfo(activity, (CarInfo2) response.b);
            ParkingRecordsDiscountActivity.loadRecords(activity, ParkingRecordsDiscountActivity.getPlateNumber(activity));
        } else {
            int code = response.a.c;
            if (code == 404) {
                ParkingRecordsDiscountActivity.setCarInfo(activity, null);
                ParkingRecordsDiscountActivity.loadRecords(activity, ParkingRecordsDiscountActivity.getPlateNumber(activity));
            } else {
                String errorMsg = null;
                try {
                    errorMsg = AppUtils.httpErrorMessage(code, response.c.s(), null);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                AppUtils.showToast(activity, errorMsg);
            }
        }
    }
}
