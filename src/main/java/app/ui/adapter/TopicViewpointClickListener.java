/*
 * Reports a tap on a topic row to the adapter's OnCategorySelectedListener, passing the position
 * captured at bind. The listener is read at click time, and the tap is ignored while it is unset.
 */
package app.ui.adapter;

import android.view.View;

public class TopicViewpointClickListener implements View.OnClickListener {

    public final int position;
    public final TopicViewpointAdapter topicAdapter;

    public TopicViewpointClickListener(final TopicViewpointAdapter topicAdapter, final int position) {
        this.topicAdapter = topicAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        final OnCategorySelectedListener listener = topicAdapter.listener;
        if (listener != null) {
            listener.select(position);
        }
    }
}
