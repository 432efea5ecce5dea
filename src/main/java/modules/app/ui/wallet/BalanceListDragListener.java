package modules.app.ui.wallet;

import com.zaltelin.ui.wallet.BalanceListActivity;
import com.zaltelin.ui.widget.draglist.DragListView;

/** Pulling up at the end loads the next page of the statement, one load at a time. */
public class BalanceListDragListener implements DragListView.DragListener {
    public final BalanceListActivity activity;

    public BalanceListDragListener(BalanceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        if (!activity.loadingMore && BalanceListActivity.getCursor(activity) != null) {
            activity.loadingMore = true;
            BalanceListActivity.loadBalanceDetails(activity, BalanceListActivity.getCursor(activity));
        }
    }
}
