/*
 * Opens the topic detail screen for a tapped row of the topic list, sending that topic's id as the
 * topic_id extra.
 */
package app.listener;

import android.content.Intent;

import app.community.bean.Topic;

import com.zaltelin.ui.TopicDetailActivity;
import com.zaltelin.ui.TopicListActivity;

import app.ui.adapter.OnCategorySelectedListener;

public class TopicListItemClickListener implements OnCategorySelectedListener {

    public final TopicListActivity activity;

    public TopicListItemClickListener(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void select(int position) {
        // A null list or a position at or past the list's size is ignored; for example, position 3
        // with 3 topics does nothing.
        if (TopicListActivity.getTopics(activity) == null || TopicListActivity.getTopics(activity).size() <= position) {
            return;
        }
        Topic topic = TopicListActivity.getTopics(activity).get(position);
        Intent intent = new Intent(activity, TopicDetailActivity.class);
        intent.putExtra("topic_id", topic.getTopicId());
        activity.startActivity(intent);
    }
}
