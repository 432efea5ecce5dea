/*
 * Shows the user's comments in a list with pull-to-refresh and load-more. loadComments runs the
 * query off the main thread and delivers the result to MyCommentsLoadConsumer or
 * MyCommentsErrorConsumer on the main thread. onCommentsLoaded merges the list, switches between
 * the list and the empty view, updates the refresh controls and clears whichever of isRefreshing
 * or isLoadingMore was set. The static setters let code outside the class change the flags and the
 * searchKeyword that loadComments reads.
 */
package com.zaltelin.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.account.session.ApiConfig;
import app.api.comment.CommentApi;
import app.community.bean.Comment;
import app.util2.AppUtils;
import app.util.CommonUtils;
import app.databinding2.CommentListBinding2;
import app.listener.MyCommentsBackListener;
import app.park.ui.MyCommentsErrorConsumer;
import app.listener.MyCommentsLoadConsumer;
import app.listener.MyCommentsLoadListener;
import app.listener.MyCommentsRefreshListener;
import app.ui.adapter.CommentListAdapter;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyCommentsActivity extends BaseActivity {
    public List<Comment> comments = new ArrayList<Comment>();
    public CommentApi commentApi;
    public CommentListAdapter commentAdapter;
    public String searchKeyword;
    public boolean isRefreshing;
    public boolean isLoadingMore;
    public CommentListBinding2 binding;

    public static boolean setRefreshing(com.zaltelin.ui.MyCommentsActivity activity, boolean value) {
        activity.isRefreshing = value;
        return value;
    }

    public static boolean setLoadingMore(com.zaltelin.ui.MyCommentsActivity activity, boolean value) {
        activity.isLoadingMore = value;
        return value;
    }

    public final void loadComments() {
        MyCommentsErrorConsumer consumer;
        // The progress dialog appears only for a plain load, not for a refresh or a load-more.
        if(this.isLoadingMore == false && !this.isRefreshing) {
            CommonUtils.showProgressDialog((Context) this, (CharSequence) this.getResources().getString(R.string.pleawse_wait), (CharSequence) this.getResources().getString(R.string.data_downloading), false, (DialogInterface.OnCancelListener) null);
        }

        // A refresh starts again from the first page
        String streetId = !this.isRefreshing?this.searchKeyword:null;
        ApiConfig config = ApiConfig.getInstance();
        MyCommentsLoadConsumer consumers = new MyCommentsLoadConsumer(this);

        consumer = new MyCommentsErrorConsumer(this);
        // The two work ids from ApiConfig are joined with a comma into one argument; 1, 0xF and
        // the key computed above are passed as they are.
        this.commentApi.loadComments(config.washcarCommentWorkId + "," + config.carlineCommentWorkId, null, null, null, 1, 0xF, streetId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumers, consumer);
    }

    public static void reloadComments(com.zaltelin.ui.MyCommentsActivity activity) {

        activity.loadComments();
    }

    public static String setSearchKeyword(com.zaltelin.ui.MyCommentsActivity activity, String keyword) {

        activity.searchKeyword = keyword;
        return keyword;
    }

    public static void onCommentsLoaded(com.zaltelin.ui.MyCommentsActivity activity, List list) {

        // Recreates the list if it is null, so that addAll below has a target.
        if(activity.comments == null) {
            activity.comments = new ArrayList();
        }

        // A null result keeps the current items; otherwise a load-more appends and every other
        // load replaces. Example: with 15 items shown, a load-more returning 15 gives 30, while a
        // refresh returning 15 leaves 15.
        if(list != null) {
            if(activity.isLoadingMore == false) {
                activity.comments.clear();
            }

            activity.comments.addAll(list);
        }

        boolean scrollToTop = true;
        // Load-more is enabled only while searchKeyword holds valid text; otherwise it is disabled
        // and the adapter shows its footer.
        if(AppUtils.isValidText(activity.searchKeyword)) {
            activity.binding.refreshLayout.setEnableLoadMore(true);
            activity.commentAdapter.setShowFooter(false);
        } else {
            activity.binding.refreshLayout.setEnableLoadMore(false);
            activity.commentAdapter.setShowFooter(true);
        }

        // An empty list hides the refresh layout and shows the no-result view.
        if(AppUtils.isNotEmptyList(activity.comments)) {
            activity.binding.refreshLayout.setVisibility(View.VISIBLE);
            activity.binding.noResultLayout.setVisibility(View.GONE);
        } else {
            activity.binding.refreshLayout.setVisibility(View.GONE);
            activity.binding.noResultLayout.setVisibility(View.VISIBLE);
        }

        // Exactly one finishing step runs: a load-more keeps the scroll position, a refresh
        // finishes and scrolls to the top, and a plain load enables pull-to-refresh, which
        // onCreate turned off.
        if(activity.isLoadingMore) {
            activity.binding.refreshLayout.finishLoadMore();
            activity.isLoadingMore = false;
            scrollToTop = false;
        } else if(activity.isRefreshing) {
            activity.binding.refreshLayout.finishRefresh();
            activity.isRefreshing = false;
        } else {
            activity.binding.refreshLayout.setEnableRefresh(true);
        }

        if(activity.commentAdapter != null) {
            // The adapter is given the same list object, not a copy, so later changes to comments
            // reach it directly.
            activity.commentAdapter.comments = activity.comments;
            activity.commentAdapter.notifyDataSetChanged();
            if(scrollToTop) {
                activity.binding.commentListView.scrollToPosition(0);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (CommentListBinding2) DataBindingUtil.setContentView(this, R.layout.activity_my_comment);
        this.commentApi = new CommentApi();
        this.binding.includedLayout.titleName.setText("我的评价");
        this.binding.includedLayout.titleBack.setOnClickListener(new MyCommentsBackListener(this));
        this.commentAdapter = new CommentListAdapter(this);

        app.util.format.CommonUtils.setLinearLayout(this, 1, false, this.binding.commentListView);
        this.binding.commentListView.setAdapter(this.commentAdapter);
        // Pull-to-refresh stays off until onCommentsLoaded handles the first plain load.
        this.binding.refreshLayout.setEnableRefresh(false);
        this.binding.refreshLayout.setOnRefreshListener(new MyCommentsRefreshListener(this));
        this.binding.refreshLayout.setOnLoadMoreListener(new MyCommentsLoadListener(this));
        this.loadComments();
    }
}
