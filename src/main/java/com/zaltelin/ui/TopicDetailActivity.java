/*
 * Shows one topic with its first and second viewpoints, the vote split between them and a short
 * comment list, and lets a logged-in user pick a side and post a comment. onCreate and onNewIntent
 * start three separate requests through one TopicApi: the topic, the user's queue status and the
 * first comments, each with a callback that holds this activity. Those callbacks write results
 * back through the static accessors at the bottom and call methods such as showTopicDetails,
 * updateSupportViews and refreshCommentLists to redraw. The flags supporting, requesting,
 * queuedUp, pendingLogin and returningFromComments carry state between clicks, requests and
 * onResume.
 */
package com.zaltelin.ui;

import app.community.bean.Comment;
import app.community.bean.Commenter;
import app.community.bean.Topic;
import app.community.bean.Viewpoint;
import app.topic.TopicApi;
import app.login.session.ConfigManager;
import app.account.session.UserSession;
import app.util2.AppUtils;
import app.login.LoginNavigator;
import app.account.AccountManager2;
import app.databinding2.InvoiceFormBinding;
import app.util.view.NameUtils;
import app.listener.HideOnAnimationEnd;
import app.listener.TopicCommentsCallback;
import app.listener.TopicDetailCallback;
import app.listener.TopicDetailCloseListener;
import app.listener.TopicDetailLimitedDecoration;
import app.listener.TopicDetailListCallback;
import app.listener.TopicDetailLoadCallback;
import app.listener.TopicDetailLoadCallback2;
import app.listener.TopicDetailSpacingDecoration;
import app.listener.TopicSubmitCallback;
import app.main.ui.TopicSupportCallback;
import app.main.ui.TopicUserStateCallback;
import app.main.ui.TopicViewpointsCallback;
import app.ui.adapter.CommentListAdapter;
import app.ui.adapter.TopicSupportUserAdapter;
import app.util.CommonUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.zaltelin.R;
import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.ui.base.BaseActivity;

import java.util.List;

public class TopicDetailActivity extends BaseActivity {
    /**
     * Binding of activity_topic_detail; views are reached through its included layouts.
     */
    public InvoiceFormBinding binding;
    /**
     * Read from the "topic_id" extra and replaced in onNewIntent; loadTopic, loadComments,
     * loadUserVotes, supportViewpoint and refreshUserState send it, while refreshTopicVotes and
     * submitComment send the loaded topic's getTopicId() instead.
     */
    public String topicId;
    /**
     * supporting is set when a side vote is sent and makes support clicks return early; requesting
     * marks a queue status request in flight so onCommitCommentClick starts no second one;
     * queuedUp must be true before a comment is sent; pendingLogin marks that login was opened so
     * onResume reloads. setLoading and setLoaded let callbacks change requesting and queuedUp, and
     * onNewIntent resets all but pendingLogin.
     */
    public boolean supporting = false, queuedUp = false, requesting = false, pendingLogin;
    /**
     * One TopicApi instance serves every request of this screen.
     */
    public TopicApi presenter = new TopicApi();

    /**
     * Stored through setFirstCommenters and setSecondCommenters; onNewIntent sets both to null.
     */
    public List<Commenter> hotComments, latestComments;

    /**
     * Comments for the comment list; set through setPageItems and handed to infoAdapter by
     * refreshCommentLists, which shows the empty text when isNotEmptyList rejects it.
     */
    public List<Comment> pageItems;

    /**
     * Text of the last comment passed to submitComment; the same text on a later tap is ignored.
     * It is set before the request, and setLastComment lets a callback change it.
     */
    public String lastComment;
    /**
     * Viewpoint the user has chosen, null when none is known; it picks the supported label and
     * highlight, makes support clicks show the already-supported toast and is sent with each
     * comment.
     */
    public String queueupViewpointId;

    /**
     * Fill the first and second side recyclers; getFirstCommenterAdapter returns posAdapter,
     * getSecondCommenterAdapter and getNegAdapter both return negAdapter.
     */
    public TopicSupportUserAdapter posAdapter, negAdapter;
    public CommentListAdapter infoAdapter;
    /**
     * Null until set through setTopic and again after onNewIntent; most redraw methods and click
     * handlers check it first.
     */
    public Topic topic;

    /**
     * Set when the full comment list is opened so onResume reloads comments once on return.
     */
    public boolean returningFromComments;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (InvoiceFormBinding) DataBindingUtil.setContentView(this, R.layout.activity_topic_detail);

        // getStringExtra gives null when the extra is missing, and the loads below still run with
        // that value.
        this.topicId = this.getIntent().getStringExtra("topic_id");

        binding.includedLayout.titleTv.setText("话题PK");
        binding.includedLayout.backButton.setOnClickListener(new TopicDetailCloseListener(this));

        posAdapter = new TopicSupportUserAdapter(this);
        negAdapter = new TopicSupportUserAdapter(this);
        // 10 dp converted to pixels and passed to both item decorations.
        int imageBorder = CommonUtils.dpToPx(this, 10);
        // Both side recyclers get the same layout call except the boolean, which is true only for
        // negRecycler.
        app.util.format.CommonUtils.setLinearLayout(this, 0, false, binding.secondIncludedLayout.posRecycler);
        binding.secondIncludedLayout.posRecycler.setAdapter(posAdapter);
        app.util.format.CommonUtils.setLinearLayout(this, 0,
                true, binding.secondIncludedLayout.negRecycler);
        binding.secondIncludedLayout.negRecycler.setAdapter(negAdapter);
        binding.secondIncludedLayout.posRecycler.addItemDecoration(
                new TopicDetailSpacingDecoration(this, imageBorder));
        binding.secondIncludedLayout.negRecycler.addItemDecoration(
                new TopicDetailLimitedDecoration(this, imageBorder));


        infoAdapter = new CommentListAdapter(this);

        app.util.format.CommonUtils.setLinearLayout(this, 1,
                false, binding.firstIncludedLayout.hotCommentRecycler);
        binding.firstIncludedLayout.hotCommentRecycler.setAdapter(infoAdapter);

        // Nothing here orders the three requests, so showTopicDetails, updateSupportViews and
        // refreshCommentLists each check topic before use.
        loadTopic();
        loadUserVotes();
        loadComments();
    }

    public final void loadComments() {
        // The id as it is now goes to the callback beside the activity, whose topicId onNewIntent
        // may replace before the reply.
        String xid = topicId;
        presenter.getWorkComments(topicId, 1, 5, null,
                new TopicDetailCallback(this, xid));
    }

    public final void loadTopic() {
        // The dialog is shown before the request; nothing in this class closes it.
        CommonUtils.showProgressDialog(this, getResources().
                        getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, null);
        presenter.getTopic(topicId, true,
                new TopicDetailLoadCallback2(this));
    }

    public final void supportViewpoint(Viewpoint vp) {
        // A missing side sends no vote.
        if (vp == null) return;
        String xid = topicId;
        // Set before the request so onSupportPosClick and onSupportNegClick return early while it
        // runs; onNewIntent is the only place in this class that clears it.
        this.supporting = true;
        // The vote carries the client id and login token, and the callback also gets the chosen
        // viewpoint.
        presenter.buyViewpointTicket(xid, vp.getViewpointId(), ConfigManager.getInstance().clientId,
                AccountManager2.getInstance().getLoginToken(),
                new TopicSupportCallback(this, xid, vp));
    }

    /**
     * 查询当前用户是否排队
     */
    public final void loadUserVotes() {
        // When isStateChanged() is false no request is made and requesting is left as it was;
        // onCommitCommentClick treats the same false result as not logged in.
        if (!AccountManager.getInstance().isStateChanged()) return;
        String xid = topicId;
        // Marks the request in flight so onCommitCommentClick does not start another.
        this.requesting = true;
        presenter.getQueueStatus(xid, new TopicDetailLoadCallback(this, xid));
    }

    public final void toastAlreadySupported() {
        AppUtils.showCustomToast(this, getResources().getString(R.string.topic_already_supported));
    }

    public void showTopicDetails() {
        Topic topic = this.topic;
        if (topic != null) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.secondIncludedLayout.topicTitleTv.setText(topic.getTitle());
            // From API 24 the flags form of Html.fromHtml is used, where the one-argument form is
            // deprecated and 0 is the legacy mode; the parsed text then passes through
            // NameUtils.format.
            binding.secondIncludedLayout.contentTv.setText(NameUtils.format
                    (Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(topic.getContent(), 0) : Html.fromHtml(topic.getContent())));
            updateSupportViews();
            refreshCommentLists();
        } else {
            // A null topic closes the screen, so this is only meant to run once a topic has been
            // stored.
            finish();
        }
    }

    /**
     * Animates the support button of the side whose id equals queueupViewpointId; with no topic,
     * no chosen side or no match, nothing moves.
     */
    public void highlightSelectedSide() {
        if (topic != null) {
            Viewpoint pos = topic.getFirstViewpoint();
            Viewpoint neg = topic.getSecondViewpoint();
            if (queueupViewpointId != null && pos != null && queueupViewpointId.equals(pos.getViewpointId())) {
                animateHighlight(binding.secondIncludedLayout.posSupportBtn);
            } else if (queueupViewpointId != null && neg != null && queueupViewpointId.equals(neg.getViewpointId())) {
                animateHighlight(binding.secondIncludedLayout.negSupportBtn);
            }
        }
    }

    public void refreshTopicVotes() {
        String xid = topicId;
        // Skipped until the topic is loaded; the request uses the topic's own id while the
        // callback gets topicId.
        if (topic != null) {
            presenter.getTopicViewpoints(topic.getTopicId(),
                    new TopicViewpointsCallback(this, xid));
        }
    }


    public final void refreshCommentLists() {
        if (topic == null) return;
        // Jumps to the top before the data change, and scrolls smoothly to the top again below
        // when there are comments.
        binding.firstIncludedLayout.hotCommentRecycler.scrollToPosition(0);
        Viewpoint pos = topic.getFirstViewpoint();
        Viewpoint neg = topic.getSecondViewpoint();
        if (infoAdapter != null) {
            // The adapter gets the list and both viewpoint ids, null for a missing side, and then
            // redraws.
            infoAdapter.comments = this.pageItems;
            infoAdapter.posViewpointId = pos != null ? pos.getViewpointId() : null;
            infoAdapter.negViewpointId = neg != null ? neg.getViewpointId() : null;
            this.infoAdapter.notifyDataSetChanged();
        }
        // With comments the list and more button show; otherwise only the empty text shows.
        if (AppUtils.isNotEmptyList(this.pageItems)) {
            binding.firstIncludedLayout.hotEmptyTv.setVisibility(View.GONE);
            binding.firstIncludedLayout.hotCommentRecycler.setVisibility(View.VISIBLE);
            binding.firstIncludedLayout.hotMoreBtn.setVisibility(View.VISIBLE);
            binding.firstIncludedLayout.hotCommentRecycler.smoothScrollToPosition(0);
        } else {
            binding.firstIncludedLayout.hotEmptyTv.setVisibility(View.VISIBLE);
            binding.firstIncludedLayout.hotCommentRecycler.setVisibility(View.GONE);
            binding.firstIncludedLayout.hotMoreBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Requests users for each side whose sum is above zero, each with its own callback; a side
     * with no supporters sends nothing.
     */
    public void loadViewpointComments() {
        String xid = topicId;
        Viewpoint pos = topic.getFirstViewpoint();
        Viewpoint neg = topic.getSecondViewpoint();
        if (pos != null && pos.getSum() > 0) {
            presenter.joinQueue(pos.getViewpointId(), 5,
                    new TopicCommentsCallback(this, xid));
        }
        if (neg != null && neg.getSum() > 0) {
            presenter.joinQueue(neg.getViewpointId(), 5,
                    new TopicDetailListCallback(this, xid));
        }
    }


    public final void updateSupportViews() {
        if (this.topic != null) {
            Viewpoint pos = topic.getFirstViewpoint(), neg = topic.getSecondViewpoint();
            int num1 = pos != null ? pos.getSum() : 0,
                    num2 = neg != null ? neg.getSum() : 0;
            // count decides the whole layout: 0 hides both bars, both rates and the rate layout
            // and shows both empty hints.
            int count = num1 + num2;
            //投票进度条
            binding.secondIncludedLayout.posProgressBar.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            //投票率
            binding.secondIncludedLayout.posRateTv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            //当队列没人排队，显示空白提示
            binding.secondIncludedLayout.posEmptyTv.setVisibility(count > 0 ? View.GONE : View.VISIBLE);

            //投票率
            binding.secondIncludedLayout.negRateTv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            //投票进度条
            binding.secondIncludedLayout.negProgressBar.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            //当队列没人排队，显示空白提示
            binding.secondIncludedLayout.negEmptyTv.setVisibility(count > 0 ? View.GONE : View.VISIBLE);

            //整体投票状态
            binding.secondIncludedLayout.rateLayout.setVisibility(count > 0 ? View.VISIBLE : View.GONE);

            // The first share is rounded and the second is the rest, so both add up to 100.
            // Example: num1 = 1, num2 = 2 gives 100 / 3 = 33.33, rounded to 33, and 67 for the
            // second; num1 = 3, num2 = 1 gives 75 and 25.
            int pro1 = count > 0 ? Math.round((num1 * 100f) / count) : 0,
                    pro2 = count > 0 ? (100 - pro1) : 0;
            // num1 > 0 only when pos is not null, so pos is used here without a check.
            if (num1 > 0) {
                binding.secondIncludedLayout.posNameTv.setText(pos.getName());
                binding.secondIncludedLayout.posCountTv.setText
                        (getResources().getString(R.string.topic_viewpoint_support_count2,
                                app.util.format.CommonUtils.newBuilderFrom("").append(pos.getSum()).toString(),
                                pos.getName()));

                // Only the side matching queueupViewpointId shows the supported label.
                if (this.queueupViewpointId != null && this.queueupViewpointId.equals(pos.getViewpointId())) {
                    binding.secondIncludedLayout.posStatusTv.setText(getResources().getString(R.string.topic_supported));
                } else {
                    binding.secondIncludedLayout.posStatusTv.setText(getResources().getString(R.string.topic_unsupported));
                }
                binding.secondIncludedLayout.posRateTv.setText(getResources().
                        getString(R.string.topic_support_rate, pro1 + "%"));
                binding.secondIncludedLayout.posProgressBar.setProgress(pro1);
                binding.secondIncludedLayout.posBarLayout.setVisibility(View.VISIBLE);
            } else {
                // A side with no votes keeps its name, or an empty string when the side is
                // missing, shows 0% and hides its bar.
                binding.secondIncludedLayout.posNameTv.setText(pos != null ? pos.getName() : "");
                binding.secondIncludedLayout.posCountTv.setText(null);
                binding.secondIncludedLayout.posProgressBar.setProgress(0);
                binding.secondIncludedLayout.posRateTv.setText((getResources().
                        getString(R.string.topic_support_rate, "0%")));
                binding.secondIncludedLayout.posBarLayout.setVisibility(View.GONE);
                binding.secondIncludedLayout.posStatusTv.setText(getResources().
                        getString(R.string.topic_unsupported));
            }
            // Same steps for the second side, using pro2.
            if (num2 > 0) {
                binding.secondIncludedLayout.negNameTv.setText(neg.getName());
                binding.secondIncludedLayout.negCountTv.setText(
                        getResources().getString(R.string.topic_viewpoint_support_count2,
                                app.util.format.CommonUtils.newBuilderFrom("").
                                        append(neg.getSum()).toString(),
                                neg.getName()));

                if (this.queueupViewpointId != null && this.queueupViewpointId.equals(neg.getViewpointId())) {
                    binding.secondIncludedLayout.negStatusTv.setText(getResources().getString(R.string.topic_supported));
                } else {
                    binding.secondIncludedLayout.negStatusTv.setText(getResources().getString(R.string.topic_unsupported));
                }
                binding.secondIncludedLayout.negProgressBar.setProgress(pro2);
                binding.secondIncludedLayout.negRateTv.setText(getResources().
                        getString(R.string.topic_support_rate, pro2 + "%"));

                binding.secondIncludedLayout.negBarLayout.setVisibility(View.VISIBLE);
            } else {
                binding.secondIncludedLayout.negNameTv.setText(neg != null ? neg.getName() : "");
                binding.secondIncludedLayout.negCountTv.setText(null);
                binding.secondIncludedLayout.negProgressBar.setProgress(0);
                binding.secondIncludedLayout.negRateTv.setText(
                        getResources().
                                getString(R.string.topic_support_rate, "0%"));
                binding.secondIncludedLayout.negBarLayout.setVisibility(View.GONE);
                binding.secondIncludedLayout.negStatusTv.setText(getResources().
                        getString(R.string.topic_unsupported));
            }
        }
    }

    public void onTopicHistoryClick(View view) {
        // Opens the list of past topics.
        app.util.format.CommonUtils.startActivityOf(this, TopicListActivity.class);
    }

    public void onMoreCommentClick(View view) {
        if (this.topic == null) return;
        // Set before leaving so onResume reloads comments when the user comes back.
        this.returningFromComments = true;
        Viewpoint pos = this.topic.getFirstViewpoint();
        Viewpoint neg = this.topic.getSecondViewpoint();
        Intent intent = new Intent(this, TopicCommentListActivity.class);
        intent.putExtra("topicId", topicId);
        intent.putExtra("topicTitle", this.topic.getTitle());
        // The comment list screen gets the chosen side, the queue status and both viewpoint ids,
        // null for a missing side.
        intent.putExtra("queueupViewPointId", this.queueupViewpointId);
        intent.putExtra("queryUserQueueupSuccess", this.queuedUp);
        intent.putExtra("posViewpointId", pos != null ? pos.getViewpointId() : null);
        intent.putExtra("negViewpointId", neg != null ? neg.getViewpointId() : null);
        startActivity(intent);
    }

    public void onCommitCommentClick(View view) {
        if (this.topic == null) {
            return;
        }
        // When isStateChanged() is false the login screen opens and pendingLogin makes onResume
        // reload state on return.
        if (!AccountManager.getInstance().isStateChanged()) {
            this.pendingLogin = true;
            LoginNavigator.getInstance().openLogin(this);
            return;
        }
        // Without a confirmed queue status the tap only starts loadUserVotes, unless one is in
        // flight, and sends nothing; the user has to tap again after it returns.
        if (!this.queuedUp) {
            if (!this.requesting) {
                loadUserVotes();
            }
            return;
        }

        // A comment needs a chosen side; without one the toast is shown and nothing is sent.
        if (!AppUtils.isValidText(this.queueupViewpointId)) {
            AppUtils.showCustomToast(this, "先去站队，才能发表评论哦");
            return;
        } else {
            String sendData = binding.remarkEt.getText().toString().trim();
            if (AppUtils.isValidText(sendData)) {
                // Text equal to the last submission is dropped, so tapping twice on "abc" posts it
                // once.
                if (this.lastComment != null && this.lastComment.equals(sendData)) {
                    return;
                }
                this.lastComment = sendData;
                View remarkEt = binding.remarkEt;
                // The keyboard is hidden before sending; getSystemService can return null, hence
                // the check.
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(remarkEt.getWindowToken(), 0);
                }
                this.submitComment(sendData);
            } else {
                // Input that isValidText rejects after trimming shows a toast and sends nothing.
                AppUtils.showCustomToast(this, "发布内容不能为空");
            }
        }
    }


    /**
     * Slides the target from 30% of the parent's height below its place up to its place over 600
     * ms; clearAnimation stops a running animation and the view is made visible before the new one
     * starts, and HideOnAnimationEnd gets the target for the end of the animation.
     */
    public final void animateHighlight(final View target) {
        TranslateAnimation upAni = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.3f, Animation.RELATIVE_TO_PARENT, 0f);
        upAni.setDuration(600);
        upAni.setAnimationListener(new HideOnAnimationEnd(this, target));
        target.clearAnimation();
        target.setVisibility(View.VISIBLE);
        target.startAnimation(upAni);
    }

    /**
     * Checks in order: topic loaded, logged in, no vote in flight, no side chosen yet; only then
     * is the first viewpoint voted for.
     */
    public void onSupportPosClick(View view) {
        if (this.topic == null) {
            return;
        }
        if (!AccountManager.getInstance().isStateChanged()) {
            this.pendingLogin = true;
            LoginNavigator.getInstance().openLogin(this);
            return;
        }
        if (this.supporting) return;
        if (queueupViewpointId != null) {
            this.toastAlreadySupported();
            return;
        }
        if (this.topic != null) {
            supportViewpoint(this.topic.getFirstViewpoint());
        }
    }

    /**
     * Same checks as onSupportPosClick, then votes for the second viewpoint.
     */
    public void onSupportNegClick(View view) {
        if (this.topic == null) {
            return;
        }
        if (!AccountManager.getInstance().isStateChanged()) {
            this.pendingLogin = true;
            LoginNavigator.getInstance().openLogin(this);
            return;
        }
        if (this.supporting) return;
        if (this.queueupViewpointId != null) {
            this.toastAlreadySupported();
            return;
        }
        if (this.topic != null) {
            supportViewpoint(this.topic.getSecondViewpoint());
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses this instance for another topic: the old topic, chosen side, commenter lists,
        // flags and adapter users are cleared before the same three loads as onCreate run.
        topic = null;
        topicId = intent.getStringExtra("topic_id");
        binding.remarkEt.setText(null);
        queueupViewpointId = null;
        hotComments = null;
        latestComments = null;

        queuedUp = false;
        supporting = false;
        requesting = false;

        if (posAdapter != null) {
            posAdapter.users = null;
            posAdapter.notifyDataSetChanged();
        }
        if (negAdapter != null) {
            negAdapter.users = null;
            negAdapter.notifyDataSetChanged();
        }
        loadTopic();
        loadUserVotes();
        loadComments();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a login trip, votes, viewpoints and comments reload only if the topic had loaded;
        // both flags are cleared so a pending return from the comment list does not reload
        // comments a second time.
        if (pendingLogin) {
            if (topic != null) {
                loadUserVotes();
                refreshTopicVotes();
                loadComments();
            }
            pendingLogin = false;
            returningFromComments = false;
        } else if (returningFromComments) {
            loadComments();
            returningFromComments = false;
        }
    }

    public void submitComment(String sendData) {
        // Sends nothing before the topic loads; the request carries the topic's id and title, the
        // text, the chosen side, the client id and the login token.
        if (topic == null) return;
        String xid = topicId;
        presenter.postWorkComment(topic.getTopicId(),
                topic.getTitle(), sendData, queueupViewpointId,
                ConfigManager.getInstance().clientId, AccountManager2.getInstance().getLoginToken(),
                new TopicSubmitCallback(this, xid));
    }

    public void refreshUserState() {
        // Asks for the user's state on this topic with the session's user id.
        presenter.getUserTopicState(topicId, UserSession.getInstance().userId,
                new TopicUserStateCallback(this));
    }

    // Accessors for the request callbacks in app.listener.
    public static String getTopicId(TopicDetailActivity activity) {
        return activity.topicId;
    }

    /**
     * Only stores the topic; showTopic must run afterwards to draw it.
     */
    public static void setTopic(TopicDetailActivity activity, Topic topic) {
        activity.topic = topic;
    }

    public static void showTopic(TopicDetailActivity activity) {
        activity.showTopicDetails();
    }

    public static void setLoading(TopicDetailActivity activity, boolean requesting) {
        activity.requesting = requesting;
    }

    /**
     * Stores the queue status that onCommitCommentClick requires before sending.
     */
    public static void setLoaded(TopicDetailActivity activity, boolean queuedUp) {
        activity.queuedUp = queuedUp;
    }

    /**
     * Stores the chosen side; refreshViews must run afterwards for the labels to change.
     */
    public static void setViewpointId(TopicDetailActivity activity, String viewpointId) {
        activity.queueupViewpointId = viewpointId;
    }

    public static void refreshViews(TopicDetailActivity activity) {
        activity.updateSupportViews();
    }

    public static void setFirstCommenters(TopicDetailActivity activity, List<Commenter> commenters) {
        activity.hotComments = commenters;
    }

    public static List<Commenter> getFirstCommenters(TopicDetailActivity activity) {
        return activity.hotComments;
    }

    public static TopicSupportUserAdapter getFirstCommenterAdapter(TopicDetailActivity activity) {
        return activity.posAdapter;
    }

    public static void setSecondCommenters(TopicDetailActivity activity, List<Commenter> commenters) {
        activity.latestComments = commenters;
    }

    public static List<Commenter> getSecondCommenters(TopicDetailActivity activity) {
        return activity.latestComments;
    }

    public static TopicSupportUserAdapter getSecondCommenterAdapter(TopicDetailActivity activity) {
        return activity.negAdapter;
    }

    public static TopicSupportUserAdapter getNegAdapter(TopicDetailActivity activity) {
        return activity.negAdapter;
    }

    public static void setPageItems(TopicDetailActivity activity, List<Comment> items) {
        activity.pageItems = items;
    }

    public static void reloadCommentList(TopicDetailActivity activity) {
        // Redraws the comment list from the stored pageItems.
        activity.refreshCommentLists();
    }

    public static void setLastComment(TopicDetailActivity activity, String comment) {
        activity.lastComment = comment;
    }

    public static void reloadComments(TopicDetailActivity activity) {
        // Starts a fresh loadComments request for the current topicId.
        activity.loadComments();
    }
}
