/*
 * Load-more handler for the comments list's pull-up gesture. It flags the screen as loading more
 * and then runs the same reload used by pull-to-refresh; the flag is set first so the reload
 * already sees it.
 */
package app.listener;

import static com.zaltelin.ui.MyCommentsActivity.reloadComments;
import static com.zaltelin.ui.MyCommentsActivity.setLoadingMore;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.zaltelin.ui.MyCommentsActivity;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class MyCommentsLoadListener implements OnLoadMoreListener {
    public final MyCommentsActivity activity;

    public MyCommentsLoadListener(MyCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        setLoadingMore(this.activity, true);
        reloadComments(this.activity);
    }
}
