package app.listener;

import b.o.a.a.a.j;
import b.o.a.a.g.a_2;

import com.zaltelin.ui.TopicListActivity;

public class TopicListRefreshListener implements a_2 {
    public final TopicListActivity activity;

    public TopicListRefreshListener(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j refreshLayout) {
        TopicListActivity.setLoadingMore(activity, true);
        TopicListActivity.reloadTopics(activity);
    }
}
