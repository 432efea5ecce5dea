/*
 * Resets the paging and both refreshing flags before firing the two requests for the current
 * plate. Each answer's handler sets its own flag back, which is what lets refreshIfReady tell when
 * both lists have answered.
 */
package app.parking.ui.records.discount;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

/**
 * Pull to refresh: both lists are loaded again from their first page; refreshIfReady ends the
 * refresh once both have answered.
 */
public class RefreshListener implements OnRefreshListener {
    public final ParkingRecordsDiscountActivity activity;

    public RefreshListener(ParkingRecordsDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        String carPlateKey = ParkingRecordsDiscountActivity.getCarPlateKey(activity);
        // Cleared first, so a pull-up while the refresh runs finds no next page in
        // LoadMoreListener and does nothing.
        ParkingRecordsDiscountActivity.setNextPageUrl(activity, null);
        // Both flags drop to false here; the exit-records handlers set the records flag back to
        // true when their answer or error arrives.
        ParkingRecordsDiscountActivity.setRecordsRefreshing(activity, false);
        ParkingRecordsDiscountActivity.setFeesRefreshing(activity, false);
        // true is carried as forceRefresh into the exit-records handlers and from them to
        // refreshIfReady.
        ParkingRecordsDiscountActivity.requestExitRecords(activity, carPlateKey, true);
        ParkingRecordsDiscountActivity.requestArrearageRecords(activity, carPlateKey, false, true);
    }
}
