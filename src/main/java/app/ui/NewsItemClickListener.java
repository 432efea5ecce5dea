package app.ui;

/**
 * Opens the news item at a position of the news list (NewsListItemClickListener), for a tap on
 * its row or on one of its pictures.
 */
public interface NewsItemClickListener {
    void openNewsItem(int position);
}
