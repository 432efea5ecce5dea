/*
 * An RxJava error consumer for a records load on the discount screen. It casts the received object
 * to a Throwable. If the request still matches the current plate key, it resets lists as needed,
 * hides an empty list, shows the error message and restores the refresh and load-more controls.
 */
package app.parking.records.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

import app.util2.AppUtils;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

public class DiscountErrorHandler implements Consumer {
    public final ParkingRecordsDiscountActivity activity;
    public final String keyword;
    public final boolean isRefresh;
    public final boolean isLoadMore;

    public DiscountErrorHandler(ParkingRecordsDiscountActivity activity, String keyword, boolean isRefresh, boolean isLoadMore) {
        this.activity = activity;
        this.keyword = keyword;
        this.isRefresh = isRefresh;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void accept(Object object) throws Exception {
        Throwable error = (Throwable) object;
        // An error whose keyword differs from the activity's current plate key is ignored
        // entirely; a null keyword always applies.
        if ((keyword == null) || (ParkingRecordsDiscountActivity.getCarPlateKey(activity).equals(keyword))) {
            // Only refresh and load-more requests clear both the record list and the fee list.
            if (isRefresh || isLoadMore) {
                ParkingRecordsDiscountActivity.getArrearageRecords(activity).clear();
                ParkingRecordsDiscountActivity.getArrearageFees(activity).clear();
            }

            // The recycler is hidden whenever the record list is now empty, as it is after the
            // clear above.
            if (!AppUtils.isNotEmptyList(ParkingRecordsDiscountActivity.getArrearageRecords(activity))) {
                ParkingRecordsDiscountActivity.getArrearageRecordRecycler(activity).setVisibility(View.GONE);
            }
            CommonUtils.dismissProgressDialog();
            AppUtils.showToast(activity, AppUtils.errorMessage(error));

            // A load-more failure re-enables both gestures and closes the footer with false. Any
            // other request only re-enables refresh and closes it with false.
            if (isLoadMore) {
                ParkingRecordsDiscountActivity.setLoadMoreEnabled(activity, true);
                ParkingRecordsDiscountActivity.setRefreshEnabled(activity, true);
                ParkingRecordsDiscountActivity.finishLoadMore(activity, false);
            } else {
                ParkingRecordsDiscountActivity.setRefreshEnabled(activity, true);
                ParkingRecordsDiscountActivity.finishRefresh(activity, false);
            }

            // The force-reload flag is cleared once this request has ended.
            if (ParkingRecordsDiscountActivity.isForceReload(activity)) {
                ParkingRecordsDiscountActivity.setForceReload(activity, false);
            }
        }
    }
}
