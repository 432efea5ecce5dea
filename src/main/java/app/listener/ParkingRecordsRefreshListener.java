/*
 * Load-more listener for the parking records list: it sets the activity's refresh flag to true and
 * then loads records, but does nothing until the records adapter exists.
 */
package app.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.zaltelin.ui.ParkingRecordsActivity;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class ParkingRecordsRefreshListener implements OnLoadMoreListener {

    public final ParkingRecordsActivity activity;

    public ParkingRecordsRefreshListener(ParkingRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Returns early while the adapter is null, leaving the refresh flag unchanged.
        if (ParkingRecordsActivity.getRecordsAdapter(activity) == null) {
            return;
        }
        ParkingRecordsActivity.setRefresh(activity, true);
        ParkingRecordsActivity.loadRecords(activity);
    }
}
