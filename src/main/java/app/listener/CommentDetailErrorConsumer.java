/*
 * Error handler for the comment-detail stream. Like the success consumer, it closes the loading
 * indicator, and then it shows a message derived from the Throwable.
 */
package app.listener;

import com.zaltelin.ui.CommentDetailActivity;

import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

/**
 * 加载留言详情失败回调
 */
public class CommentDetailErrorConsumer implements Consumer {

    public final CommentDetailActivity activity;

    public CommentDetailErrorConsumer(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable t = (Throwable) o;
        // Without this call, the loading indicator would stay up after a network or parsing error.
        CommonUtils.dismissLoading();
        AppUtils.showMessage(activity, AppUtils.getThrowableMessage(t));
    }
}
