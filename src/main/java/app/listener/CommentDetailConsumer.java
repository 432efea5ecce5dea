package app.listener;

import com.zaltelin.ui.CommentDetailActivity;

import java.io.IOException;

import app.community.bean.Comment;
import app.util.CommonUtils;
import app.util2.AppUtils;
import c.a.d.b_2;
import i.I;

/**
 * 加载留言详情回调
 */
public class CommentDetailConsumer implements b_2 {

    public final CommentDetailActivity activity;

    public CommentDetailConsumer(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        I<Comment> response = (I<Comment>) o;
        CommonUtils.dismissLoading();
        if (response.a()) {
            CommentDetailActivity.setComment(activity, response.b);
        } else {
            try {
                AppUtils.showMessage(activity, AppUtils.getErrorMessage(response.a.c, response.c.s(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
            CommentDetailActivity.setComment(activity, null);
        }
    }
}
