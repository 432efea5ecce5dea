/*
 * Opens the news item at a position fixed when the listener was created. The NewsAdapter's item
 * click listener receives that position and is cast to NewsItemClickListener.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.NewsItemClickListener;

public class PhotoCategoryClickListener implements android.view.View.OnClickListener {

    public final NewsAdapter controller;
    public final int position;

    public PhotoCategoryClickListener(NewsAdapter controller, final int position) {
        this.controller = controller;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // If no item click listener is set, the click is ignored.
        if (NewsAdapter.getItemClickListener(controller) != null) {
            ((NewsItemClickListener) NewsAdapter.getItemClickListener(controller)).openNewsItem(position);
        }
    }
}
