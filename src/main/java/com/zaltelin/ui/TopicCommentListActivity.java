package com.zaltelin.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zaltelin.R;
import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.account.AccountManager2;
import app.community.bean.Comment;
import app.databinding2.CommentFragmentBinding;
import app.listener.CommentListCallback;
import app.listener.CommentSubmitCallback;
import app.listener.TopicCommentPageCallback;
import app.login.LoginNavigator;
import app.login.session.ConfigManager;
import app.topic.TopicApi;
import app.ui.adapter.CommentListAdapter;
import app.util.CommonUtils;
import app.util2.AppUtils;

/**
 * All comments of a topic, opened from the topic screen (TopicDetailActivity.onMoreCommentClick):
 * newest first, a page at a time, each under the side its writer took; and the box to comment, which
 * needs a side as on the topic screen.
 */
public class TopicCommentListActivity extends BaseActivity implements OnLoadMoreListener {

    public CommentFragmentBinding binding;
    public TopicApi presenter = new TopicApi();
    public CommentListAdapter adapter;
    public List<Comment> comments = new ArrayList<>();
    public String topicId, topicTitle, posViewpointId, negViewpointId;
    /** The side the user took; null until they took one. */
    public String queueupViewpointId;
    /** queueupKnown: the user's side was asked for; requesting: that question is out. */
    public boolean queueupKnown, requesting, loadingMore;
    public String nextPage;
    /** The text of the comment being sent, so that a second tap does not send it again. */
    public String lastContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_comment_list);
        topicId = getIntent().getStringExtra("topicId");
        topicTitle = getIntent().getStringExtra("topicTitle");
        queueupViewpointId = getIntent().getStringExtra("queueupViewPointId");
        queueupKnown = getIntent().getBooleanExtra("queryUserQueueupSuccess", false);
        posViewpointId = getIntent().getStringExtra("posViewpointId");
        negViewpointId = getIntent().getStringExtra("negViewpointId");
        binding.includedLayout.titleTv.setText("全部评论");
        binding.includedLayout.backBtn.setOnClickListener(v -> finish());
        adapter = new CommentListAdapter(this);
        adapter.setComments(comments, posViewpointId, negViewpointId);
        app.util.format.CommonUtils.setLinearLayout(this, 1, false, binding.commentListRv);
        binding.commentListRv.setAdapter(adapter);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        loadComments(null);
    }

    /** The first page when url is null, else the page at that address. */
    public final void loadComments(String url) {
        presenter.getWorkComments(topicId, 1, 15, url, new TopicCommentPageCallback(this, topicId));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadingMore = true;
        loadComments(nextPage);
    }

    /** A page that came: it follows the pages before while loading more, else replaces them. */
    public void showComments(List<Comment> page, String nextPage) {
        if (page != null) {
            if (!loadingMore) {
                comments.clear();
            }
            comments.addAll(page);
            this.nextPage = nextPage;
        }
        loadingMore = false;
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(AppUtils.isValidText(this.nextPage));
        adapter.setShowFooter(!AppUtils.isValidText(this.nextPage));
        adapter.notifyDataSetChanged();
    }

    /**
     * As on the topic screen: signed in, the user's side known (else it is asked for, and the tap
     * dropped), a side taken, a text that is not empty and not the one being sent.
     */
    public void onCommitCommentClick(View view) {
        if (!AccountManager.getInstance().isStateChanged()) {
            LoginNavigator.getInstance().openLogin(this);
            return;
        }
        if (!queueupKnown) {
            if (!requesting) {
                requesting = true;
                presenter.getQueueStatus(topicId, new CommentListCallback(this, topicId));
            }
            return;
        }
        if (!AppUtils.isValidText(queueupViewpointId)) {
            AppUtils.showCustomToast(this, "先去站队，才能发表评论哦");
            return;
        }
        String content = binding.commentEt.getText().toString().trim();
        if (!AppUtils.isValidText(content)) {
            AppUtils.showCustomToast(this, "发布内容不能为空");
            return;
        }
        if (content.equals(lastContent)) {
            return;
        }
        lastContent = content;
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(binding.commentEt.getWindowToken(), 0);
        }
        presenter.postWorkComment(topicId, topicTitle, content, queueupViewpointId,
                ConfigManager.getInstance().clientId, AccountManager2.getInstance().getLoginToken(),
                new CommentSubmitCallback(this, topicId));
    }

    // Accessors for the request callbacks in app.listener.
    public static String getTopicId(TopicCommentListActivity activity) {
        return activity.topicId;
    }

    public static void setCommentsLoaded(TopicCommentListActivity activity, boolean requesting) {
        activity.requesting = requesting;
    }

    public static void setLoadingMore(TopicCommentListActivity activity, boolean queueupKnown) {
        activity.queueupKnown = queueupKnown;
    }

    public static void setQueueupViewpointId(TopicCommentListActivity activity, String viewpointId) {
        activity.queueupViewpointId = viewpointId;
    }

    public static void setLastContent(TopicCommentListActivity activity, String content) {
        activity.lastContent = content;
    }

    public static void reloadComments(TopicCommentListActivity activity) {
        activity.loadingMore = false;
        CommonUtils.dismissProgressDialog();
        activity.loadComments(null);
    }
}
