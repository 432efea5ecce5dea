/*
 * Fetches the next page of arrears when the list is pulled past its end. The next-page URL kept by
 * the activity is the only sign that another page exists.
 */
package app.parking.ui.records.discount;

import android.text.TextUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

/**
 * Pulling up at the end appends the next page of arrears, while there is one.
 */
public class LoadMoreListener implements OnLoadMoreListener {
    public final ParkingRecordsDiscountActivity activity;

    public LoadMoreListener(ParkingRecordsDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A null or empty URL means the last page is in: the spinner is stopped and load-more is
        // switched off, so further pulls don't reach this method until something enables it again.
        if (TextUtils.isEmpty(ParkingRecordsDiscountActivity.getNextPageUrl(activity))) {
            ParkingRecordsDiscountActivity.finishLoadMore(activity, true);
            ParkingRecordsDiscountActivity.setLoadMoreEnabled(activity, false);
            return;
        }
        // The last argument is false here and true in RefreshListener's reload; the plate key is
        // the activity's current one.
        ParkingRecordsDiscountActivity.requestArrearageRecords(activity,
                ParkingRecordsDiscountActivity.getCarPlateKey(activity), false, false);
    }
}
