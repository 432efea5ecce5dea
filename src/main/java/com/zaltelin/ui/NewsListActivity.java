package com.zaltelin.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.account.session.ApiConfig;
import app.api.news.NewsApi;
import app.community.bean.News;
import app.databinding2.InfoListBinding;
import app.listener.NewsListItemClickListener;
import app.listener.NewsListLoadCallback;
import app.listener.NewsListRefreshCallback;
import app.ui.adapter.NewsAdapter;
import app.util.CommonUtils;

/**
 * The news list (热门资讯), opened from the Home menu: the platform's news, newest first, a page
 * at a time (pull up for the next page, pull down to start again). A tap opens the article in
 * WebViewActivity and reports the reading; back on the list, the item is loaded again with its new
 * reading count.
 */
public class NewsListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    public InfoListBinding binding;
    public NewsApi presenter;
    public NewsAdapter adapter;
    public List<News> newsList = new ArrayList<>();
    /** The next page's address, from the last page's Link header; null on the last page. */
    public String nextPage;
    public boolean loadingMore;
    public News selectedNews;
    public int selectedIndex = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_list);
        binding.includedBinding.titleName.setText(R.string.hot_news);
        binding.includedBinding.titleBack.setOnClickListener(v -> finish());
        presenter = new NewsApi();
        adapter = new NewsAdapter(this, new NewsListItemClickListener(this));
        binding.listView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        CommonUtils.showWaitingDialog(this, getString(R.string.data_downloading));
        loadNews(null);
    }

    /** A page: the first one when url is null, else the page at that address. */
    public final void loadNews(String url) {
        presenter.loadNewsList(ApiConfig.getInstance().platformId, "1", "10", url, new NewsListRefreshCallback(this));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadingMore = false;
        loadNews(null);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadingMore = true;
        loadNews(nextPage);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (selectedNews != null) {
            presenter.loadNewsById(selectedNews.getNewsId(), new NewsListLoadCallback(this));
        }
    }

    // Accessors for the list callbacks in app.listener.
    public static InfoListBinding getBinding(NewsListActivity activity) {
        return activity.binding;
    }

    public static NewsAdapter getAdapter(NewsListActivity activity) {
        return activity.adapter;
    }

    public static NewsApi getPresenter(NewsListActivity activity) {
        return activity.presenter;
    }

    public static List<News> getNewsList(NewsListActivity activity) {
        return activity.newsList;
    }

    /**
     * A page that came: it follows the pages before while loading more, else replaces them; null
     * (the page could not be had) keeps what is shown. Ends the pull that asked for it.
     */
    public static void setNewsList(NewsListActivity activity, List<News> page) {
        if (page != null) {
            if (!activity.loadingMore) {
                activity.newsList.clear();
            }
            activity.newsList.addAll(page);
        }
        activity.loadingMore = false;
        activity.binding.refreshLayout.finishRefresh();
        activity.binding.refreshLayout.finishLoadMore();
        activity.adapter.notifyDataSetChanged();
    }

    public static void setNextPage(NewsListActivity activity, String nextPage) {
        activity.nextPage = nextPage;
    }

    public static String getNextCursor(NewsListActivity activity) {
        return activity.nextPage;
    }

    public static News getSelectedNews(NewsListActivity activity) {
        return activity.selectedNews;
    }

    public static void setSelectedNews(NewsListActivity activity, News news) {
        activity.selectedNews = news;
    }

    public static int getSelectedIndex(NewsListActivity activity) {
        return activity.selectedIndex;
    }

    public static void setSelectedIndex(NewsListActivity activity, int index) {
        activity.selectedIndex = index;
    }
}
