/*
 * Load-more handler for the message list: pull-to-refresh does nothing, and load-more starts a
 * non-reload page load unless one is already running.
 */
package app.listener;

import com.zaltelin.ui.ParkingMsgActivity;
import com.zaltelin.ui.widget.draglist.DragListView;

public class ParkingMsgDragListener implements DragListView.OnLoadListener {

    public final ParkingMsgActivity activity;

    public ParkingMsgDragListener(ParkingMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        if (activity.loading) {
            return;
        }

        ParkingMsgActivity.loadMessages(activity, false);
        // ParkingMsgLoadCallback clears this flag when the page finishes or fails.
        activity.loading = true;
    }
}
