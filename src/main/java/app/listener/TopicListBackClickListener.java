/*
 * Back-button listener that closes the topic list by finishing its activity, returning to the
 * previous screen on the back stack.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.TopicListActivity;

public class TopicListBackClickListener implements View.OnClickListener {
    public final TopicListActivity activity;

    public TopicListBackClickListener(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
