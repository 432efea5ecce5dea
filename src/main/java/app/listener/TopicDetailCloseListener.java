/*
 * Click listener that closes the topic detail screen by finishing the activity it holds.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.TopicDetailActivity;

public class TopicDetailCloseListener implements View.OnClickListener {

    public final TopicDetailActivity activity;

    public TopicDetailCloseListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
