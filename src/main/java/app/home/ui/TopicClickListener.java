/*
 * Opens the topic detail screen for the home layout's current topic, passing its id as the
 * "topic_id" extra.
 */
package app.home.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.TopicDetailActivity;
import com.zaltelin.ui.preferences.HomeLayout;

public class TopicClickListener implements View.OnClickListener {

    public final HomeLayout layout;
    public final Context context;
    public TopicClickListener(HomeLayout layout, Context context){this.layout = layout;this.context = context;}

    public void onClick(View view) {
        // With no topic info loaded, the click does nothing.
        if (HomeLayout.getTopicInfo(layout) != null) {
            Intent intent = new Intent(context, TopicDetailActivity.class);
            intent.putExtra("topic_id", HomeLayout.getTopicInfo(layout).getTopicId());
            context.startActivity(intent);
        }
    }
}
