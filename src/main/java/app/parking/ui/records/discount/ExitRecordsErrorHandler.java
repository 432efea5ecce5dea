/*
 * Handles an error from the current-stays request. It closes the progress dialog and shows the
 * error text as a toast, then raises both records flags exactly as the success handler does, so
 * refreshIfReady is not left waiting on this side.
 */
package app.parking.ui.records.discount;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

/**
 * A failed current-stays request: the message is shown and the records side counts as loaded.
 */
public class ExitRecordsErrorHandler implements Consumer<Throwable> {
    public final ParkingRecordsDiscountActivity activity;
    /**
     * Passed through unchanged to refreshIfReady: true when the request came from pull to refresh.
     */
    public final boolean forceRefresh;

    public ExitRecordsErrorHandler(ParkingRecordsDiscountActivity activity, boolean forceRefresh) {
        this.activity = activity;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
        // The same two flags, set in the same order as in ExitRecordsResponseHandler, so an error
        // and an answer end the records side alike.
        ParkingRecordsDiscountActivity.setRecordsLoaded(activity, true);
        ParkingRecordsDiscountActivity.setRecordsRefreshing(activity, true);
        ParkingRecordsDiscountActivity.refreshIfReady(activity, forceRefresh);
    }
}
