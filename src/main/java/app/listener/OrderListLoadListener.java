/*
 * Pull-up handler for the order list that requests the next page from the stored next link. The
 * activity's loading field acts as a guard so only one page request is started at a time.
 */
package app.listener;

import static com.zaltelin.ui.ParkingFeeOrderListActivity.getNextLink;
import static com.zaltelin.ui.ParkingFeeOrderListActivity.requestPage;
import static com.zaltelin.ui.ParkingFeeOrderListActivity.setLoading;

import com.zaltelin.ui.ParkingFeeOrderListActivity;
import com.zaltelin.ui.widget.draglist.DragListView;

public class OrderListLoadListener implements DragListView.LoadListener {
    public final ParkingFeeOrderListActivity activity;

    public OrderListLoadListener(ParkingFeeOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // A pull that arrives while a request is in flight is dropped; the result and error
        // consumers reset the field.
        if (activity.loading) {
            return;
        }
        setLoading(activity, true);
        requestPage(activity, getNextLink(activity));
        activity.loading = true;
    }

    @Override
    public void onRefresh() {

    }
}
