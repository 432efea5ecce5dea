/*
 * Handles a tap on a photo inside a news row by opening that news row. The photo adapter's
 * listener field is read at click time and cast to PhotoClickTarget. Its controller supplies the
 * NewsAdapter item click listener, and its position selects the item, which is then opened through
 * NewsItemClickListener. The click does nothing when either listener is unset.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.NewsItemClickListener;

public class NewsPhotoClickListener implements android.view.View.OnClickListener {

    public final int position;
    public final NewsPhotoAdapter photoAdapter;

    public NewsPhotoClickListener(final NewsPhotoAdapter photoAdapter,
                                  final int position) {
        this.photoAdapter = photoAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is read on each click, so one assigned after binding still takes effect.
        final NewsPhotoAdapter.PhotoSelectionListener listener = photoAdapter.listener;
        if (listener != null) {
            // the listener opens the news item it was created for, not the clicked photo
            PhotoClickTarget target = (PhotoClickTarget) listener;
            // The item click listener is looked up again after this null check.
            if (NewsAdapter.getItemClickListener(target.controller) != null) {
                NewsAdapter.OnItemClickListener itemClickListener = NewsAdapter.getItemClickListener(target.controller);
                int targetPosition = target.position;
                ((NewsItemClickListener) itemClickListener).openNewsItem(targetPosition);
            }
        }
    }
}
