/*
 * Handles the pending-records lookup for a plate on the self-help payment screen. A non-empty list
 * notifies the activity and opens the discount screen with the plate and color. An empty list
 * shows a not-found toast, and an HTTP error shows a toast built from the code and error body.
 */
package app.parking.records.callbacks;

import android.content.Intent;

import app.util2.AppUtils;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;
import com.zaltelin.ui.apollo.selfpay.SelfHelpPaymentActivity;

import java.io.IOException;
import java.util.List;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class PlateLookupFallbackHandler implements Consumer {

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
        Response response = (Response) o;
        if (response.isSuccessful()) {
            List plateList = (List) response.body();
            // Only the list size matters here; the items themselves are not passed on.
            if (plateList.size() > 0) {
                SelfHelpPaymentActivity.onRecordsFound(activity, plateNumber, colorCode);
                Intent intent = new Intent(activity, ParkingRecordsDiscountActivity.class);
                // CLEAR_TOP reuses a discount screen already in the task and drops anything above
                // it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("carLicenses", plateNumber);
                intent.putExtra("carColor", colorCode);
                activity.startActivity(intent);
            } else {
                // Unlike PlateLookupResponseHandler, an empty list ends here with a toast instead
                // of calling onNoRecordsFound.
                AppUtils.showToast(activity, "未查询到该车辆的待缴费记录");
            }
        } else {
            String errorMsg = null;
            try {
                // If reading the body throws, the trace is printed and the toast is shown with a
                // null message.
                errorMsg = AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null);
            } catch (IOException e) {
                e.printStackTrace();
            }
            AppUtils.showToast(activity, errorMsg);
        }
    }
}
