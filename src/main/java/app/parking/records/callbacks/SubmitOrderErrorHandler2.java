/*
 * Error consumer for the submit-order screen's order list request. It clears the list, ends the
 * loading state, redraws the list and the summary, then toasts the error message.
 */
package app.parking.records.callbacks;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

public class SubmitOrderErrorHandler2 implements Consumer {

    public final ParkingRecordsSubmitOrderActivity activity;

    public SubmitOrderErrorHandler2(ParkingRecordsSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        // If the activity is already finishing, nothing is touched, so no views are updated and no
        // toast is shown while it closes.
        if (!activity.isFinishing()) {
            ParkingRecordsSubmitOrderActivity.setOrderList(activity, null);
            ParkingRecordsSubmitOrderActivity.setOrderListLoading(activity, false);
            ParkingRecordsSubmitOrderActivity.showOrderList(activity);
            ParkingRecordsSubmitOrderActivity.updateOrderSummary(activity);
            AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
        }
    }
}
