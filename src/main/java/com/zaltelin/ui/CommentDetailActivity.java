/*
 * Loads one comment by the id in the intent and shows its text, its creation time and any
 * pictures. CommentApi fetches it on an IO thread behind a waiting dialog. The answer comes back
 * on the main thread to CommentDetailConsumer or CommentDetailErrorConsumer, which pass what they
 * get to setComment. The subscription is kept and disposed in onDestroy, so an answer that comes
 * late is not delivered to a closed screen.
 */
package com.zaltelin.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import java.util.Arrays;

import app.api.comment.CommentApi;
import app.community.bean.Comment;
import app.databinding2.CommentBinding2;
import app.listener.CommentDetailConsumer;
import app.listener.CommentDetailErrorConsumer;
import app.ui.adapter.NewsPhotoAdapter;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * One comment ("comment_id"), opened from a row of a comment list: its text, its pictures and
 * when it was written.
 */
public class CommentDetailActivity extends BaseActivity {

    public CommentBinding2 binding;
    public Comment comment;
    /**
     * Kept only so that onDestroy can cancel the request.
     */
    private Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_detail);
        binding.includedBinding.titleTv.setText("评价详情");
        binding.includedBinding.backBtn.setOnClickListener(v -> finish());
        // The pictures scroll in one horizontal row.
        binding.imagesRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        CommonUtils.showWaitingDialog(this, getString(R.string.data_downloading));
        disposable = new CommentApi().loadComment(getIntent().getStringExtra("comment_id"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentDetailConsumer(this), new CommentDetailErrorConsumer(this));
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /** Shows the comment that came; null (it could not be had) leaves the screen empty. */
    public static void setComment(CommentDetailActivity activity, Comment comment) {
        activity.comment = comment;
        if (comment == null) {
            return;
        }
        activity.binding.commentContent.setText(comment.getContent());
        // The creation time is a count of seconds and may have a fraction; multiplying by 1000
        // gives milliseconds and the cast cuts off the rest, so 1.5 becomes 1500.
        activity.binding.timeTv.setText(AppUtils.formatDateTime((long) (comment.getCreatedTime() * 1000.0)));
        // The picture URLs come as one comma-separated string; when it is not valid text the row
        // stays hidden.
        boolean pictures = AppUtils.isValidText(comment.getImageUrls());
        activity.binding.imagesRv.setVisibility(pictures ? View.VISIBLE : View.GONE);
        if (pictures) {
            // Splitting on commas gives one picture per entry, so two URLs joined by a comma make
            // two pictures.
            activity.binding.imagesRv.setAdapter(new NewsPhotoAdapter(Arrays.asList(comment.getImageUrls().split(","))));
        }
    }
}
