package app.parking.records.callbacks;

import android.content.Intent;

import app.util2.AppUtils;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;
import com.zaltelin.ui.apollo.selfpay.SelfHelpPaymentActivity;

import java.io.IOException;
import java.util.List;

public class PlateLookupFallbackHandler implements c.a.d.b_2 {

    public final SelfHelpPaymentActivity activity;
    public final String plateNumber;
    public final int colorCode;

    public PlateLookupFallbackHandler(SelfHelpPaymentActivity activity,
                                      String plateNumber,
                                      int colorCode) {
        this.activity = activity;
        this.plateNumber = plateNumber;
        this.colorCode = colorCode;
    }

    @Override
    public void accept(Object o) throws Exception {
        i.I response = (i.I) o;
        if (response.a()) {
            List plateList = (List) response.b;
            if (plateList.size() > 0) {
                SelfHelpPaymentActivity.onRecordsFound(activity, plateNumber, colorCode);
                Intent intent = new Intent(activity, ParkingRecordsDiscountActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("carLicenses", plateNumber);
                intent.putExtra("carColor", colorCode);
                activity.startActivity(intent);
            } else {
                AppUtils.showToast(activity, "");
            }
        } else {
            String errorMsg = null;
            try {
                errorMsg = AppUtils.httpErrorMessage(response.a.c, response.c.s(), null);
            } catch (IOException e) {
                e.printStackTrace();
            }
            AppUtils.showToast(activity, errorMsg);
        }
    }
}
