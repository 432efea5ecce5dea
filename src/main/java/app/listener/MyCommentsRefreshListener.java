/*
 * Pull-to-refresh handler for the comments list. It sets the screen's refreshing flag and then
 * runs the shared reloadComments step, the same one the load-more handler calls after setting its
 * own flag.
 */
package app.listener;

import static com.zaltelin.ui.MyCommentsActivity.reloadComments;
import static com.zaltelin.ui.MyCommentsActivity.setRefreshing;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.zaltelin.ui.MyCommentsActivity;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MyCommentsRefreshListener implements OnRefreshListener {
    public final MyCommentsActivity activity;

    public MyCommentsRefreshListener(MyCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        setRefreshing(this.activity, true);
        reloadComments(this.activity);
    }
}
