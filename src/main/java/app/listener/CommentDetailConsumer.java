/*
 * Receives the comment-detail response, closes the loading indicator and hands the result to the
 * activity. On success the body is stored as the comment. On an HTTP error the error body becomes
 * a message and the comment is set to null.
 */
package app.listener;

import com.zaltelin.ui.CommentDetailActivity;

import java.io.IOException;

import app.community.bean.Comment;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * 加载留言详情回调
 */
public class CommentDetailConsumer implements Consumer {

    public final CommentDetailActivity activity;

    public CommentDetailConsumer(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response<Comment> response = (Response<Comment>) o;
        // The indicator is dismissed before the status check, so it closes on both the success and
        // the error path.
        CommonUtils.dismissLoading();
        if (response.isSuccessful()) {
            CommentDetailActivity.setComment(activity, response.body());
        } else {
            try {
                AppUtils.showMessage(activity, AppUtils.getErrorMessage(response.code(), response.errorBody().string(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
            // This runs even when reading the error body throws IOException, so the activity
            // receives null after any failed response.
            CommentDetailActivity.setComment(activity, null);
        }
    }
}
