/*
 * Load-more listener for the topic list. When the refresh layout asks for more, it marks the
 * activity as loading more, setting the flag before reloadTopics so the reload runs with it
 * already set.
 */
package app.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.zaltelin.ui.TopicListActivity;

public class TopicListRefreshListener implements OnLoadMoreListener {
    public final TopicListActivity activity;

    public TopicListRefreshListener(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        TopicListActivity.setLoadingMore(activity, true);
        TopicListActivity.reloadTopics(activity);
    }
}
