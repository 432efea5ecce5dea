/*
 * Shows a list of past topics loaded through TopicApi into the topics field, with load-more paging
 * driven by a stored keyword. loadTopics sends the request and TopicListResponseCallback reports
 * back, with showTopics replacing or appending the list and ending the refresh or load-more state.
 * The flags refreshing and loadingMore decide whether a progress dialog shows, whether the list is
 * replaced or extended and which refreshLayout finish call runs, and static accessors let the
 * callbacks set them and the keyword.
 */
package com.zaltelin.ui;

import app.community.bean.Topic;
import app.topic.TopicApi;
import app.util2.AppUtils;
import app.account.AccountManager2;
import app.databinding2.AbstractRefreshListBinding2;
import app.listener.TopicListBackClickListener;
import app.listener.TopicListItemClickListener;
import app.listener.TopicListRefreshListener;
import app.listener.TopicListResponseCallback;
import app.ui.adapter.TopicViewpointAdapter;
import app.util.CommonUtils;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zaltelin.R;
import com.zaltelin.ui.apollo.InRoadMonthCardCategoryActivity;
import com.zaltelin.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TopicListActivity extends BaseActivity {

    public AbstractRefreshListBinding2 binding;
    public TopicViewpointAdapter topicAdapter;
    /**
     * Topics shown by the adapter; showTopics replaces or extends it and recreates it if null.
     */
    public List<Topic> topics = new ArrayList<>();
    /**
     * Mark which kind of load is running; showTopics clears whichever was set, and setLoadingMore
     * lets callbacks set loadingMore.
     */
    public boolean refreshing, loadingMore;
    /**
     * Stored through setKeyword and sent with every load except a refresh.
     */
    public String keyword;
    public TopicApi topicPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (AbstractRefreshListBinding2) DataBindingUtil.setContentView(this, R.layout.activity_topic_list);
        topicPresenter = new TopicApi();

        binding.includedBinding.titleTv.setText("往期回顾");
        binding.includedBinding.backButton.setOnClickListener(new TopicListBackClickListener(this));
        topicAdapter = new TopicViewpointAdapter(this);
        topicAdapter.listener = new TopicListItemClickListener(this);

        app.util.format.CommonUtils.setLinearLayout(this, 1, false, binding.recyclerView);
        binding.recyclerView.setAdapter(topicAdapter);
        // Pull-to-refresh starts off; showTopics turns it on after the first plain load.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new TopicListRefreshListener(this));
        loadTopics();
    }

    public final void loadTopics() {
        // Only a plain load shows the dialog; refresh and load-more are ended through
        // refreshLayout in showTopics.
        if (!this.refreshing && !this.loadingMore) {
            CommonUtils.showProgressDialog(this, getResources().
                            getString(R.string.pleawse_wait),
                    getResources().getString(R.string.data_downloading), false, null);
        }
        String key = AccountManager2.getInstance().getKeyPrefix();
        String keyword = null;
        // A refresh sends a null keyword so the list starts over; other loads send the stored
        // keyword.
        if (!this.refreshing) keyword = this.keyword;
        topicPresenter.getTopics(key, true, 15, 1, null,
                keyword, new TopicListResponseCallback(this));
    }

    public void onBuyClick(View view) {
        app.util.format.CommonUtils.startActivityOf(this, InRoadMonthCardCategoryActivity.class);
    }

    public void showTopics(List<Topic> list) {
        if (this.topics == null) {
            this.topics = new ArrayList<>();
        }
        // A null list keeps the current topics but still ends the refresh or load-more state
        // below.
        if (list != null) {
            // A plain load or refresh replaces the list; load-more appends to it.
            if (!this.loadingMore) {
                this.topics.clear();
            }
            this.topics.addAll(list);
        }
        if (this.loadingMore) {
            binding.refreshLayout.finishLoadMore();
            this.loadingMore = false;
        } else if (this.refreshing) {
            binding.refreshLayout.finishRefresh();
            this.refreshing = false;
        } else {
            // Reached only on a plain load, which enables pull-to-refresh from then on.
            binding.refreshLayout.setEnableRefresh(true);
        }
        // a further page exists only while a keyword for it is present
        if (AppUtils.isValidText(this.keyword)) {
            binding.refreshLayout.setEnableLoadMore(true);
            topicAdapter.setFooterEnabled(false);
        } else {
            binding.refreshLayout.setEnableLoadMore(false);
            topicAdapter.setFooterEnabled(true);
        }
        // The adapter shares the same list object, so later changes to topics show after the next
        // notify.
        topicAdapter.topics = this.topics;
        topicAdapter.notifyDataSetChanged();
    }

    // Accessors for the list callbacks in app.listener.
    public static List<Topic> getTopics(TopicListActivity activity) {
        return activity.topics;
    }

    public static void setLoadingMore(TopicListActivity activity, boolean loadingMore) {
        activity.loadingMore = loadingMore;
    }

    public static void reloadTopics(TopicListActivity activity) {
        activity.loadTopics();
    }

    public static void setKeyword(TopicListActivity activity, String keyword) {
        activity.keyword = keyword;
    }

    public static void showTopics(TopicListActivity activity, List<Topic> list) {
        activity.showTopics(list);
    }
}
