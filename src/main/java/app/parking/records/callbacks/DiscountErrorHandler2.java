/*
 * Error consumer for the discount screen's vehicle lookup. It redraws the certification button
 * from whatever vehicle info is currently stored, then toasts the error message.
 */
package app.parking.records.callbacks;

import app.util2.AppUtils;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;
import io.reactivex.functions.Consumer;

public class DiscountErrorHandler2 implements Consumer {

    public final ParkingRecordsDiscountActivity activity;

    public DiscountErrorHandler2(ParkingRecordsDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        // Redrawing from the stored info keeps the button matching the last known state after a
        // failed request.
        ParkingRecordsDiscountActivity.updateCertificationButton(activity, ParkingRecordsDiscountActivity.getCarInfo(activity));
        AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
    }
}
