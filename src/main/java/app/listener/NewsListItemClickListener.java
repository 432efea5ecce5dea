/*
 * Opens a tapped news item in the web view. The item and its index are stored on the activity as
 * the current selection, and the detail URL is built from the server's news detail base plus the
 * news id. A statistics request is sent with the user id before WebViewActivity starts.
 */
package app.listener;

import android.content.Intent;

import com.zaltelin.ui.NewsListActivity;
import com.zaltelin.ui.web.WebViewActivity;

import app.account.session.UserSession;
import app.community.bean.News;
import app.config.env.ServerUrls;
import app.ui.adapter.NewsAdapter;

public class NewsListItemClickListener implements NewsAdapter.NewsItemClickCallback {
    public final NewsListActivity activity;

    public NewsListItemClickListener(NewsListActivity activity) {
        this.activity = activity;
    }

    public void openNewsItem(int position) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("loadUrl", 7);
        // NewsListLoadCallback reads this selection and index to put the refreshed detail back
        // into the right row. A position outside the list throws IndexOutOfBoundsException here.
        NewsListActivity.setSelectedNews(activity, NewsListActivity.getNewsList(activity).get(position));
        NewsListActivity.setSelectedIndex(activity, position);
        intent.putExtra("loadRealUrl", ServerUrls.instance.newsDetailUrl + NewsListActivity.getNewsList(activity).get(position).getNewsId());
        //推广统计
        NewsListActivity.getPresenter(activity).recordNewsStatistics(NewsListActivity.getNewsList(activity).get(position).getNewsId(), UserSession.getInstance().userId, new NewsStatisticsCallback(this));
        activity.startActivity(intent);
    }

}
