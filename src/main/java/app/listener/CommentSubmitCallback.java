/*
 * Retrofit callback for submitting a comment on a topic; it acts only when the screen still shows
 * the topic named by the tag. Either way it clears the last-content value first. On success it
 * confirms, empties the input box and reloads the comments; otherwise it shows the error.
 */
package app.listener;

import com.zaltelin.ui.TopicCommentListActivity;

import java.io.IOException;

import app.util2.AppUtils;
import retrofit2.Callback;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

public class CommentSubmitCallback implements Callback<ResponseBody> {

    public final TopicCommentListActivity activity;
    public final String tag;

    public CommentSubmitCallback(TopicCommentListActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (!(TopicCommentListActivity.getTopicId(activity) == null || !TopicCommentListActivity.getTopicId(activity).equals(tag))) {
            TopicCommentListActivity.setLastContent(activity, null);
            AppUtils.showToast(activity, AppUtils.errorMessage(t));
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Same guard as onFailure: a null current topic id, or one different from the tag, means
        // the reply is dropped.
        if (!(TopicCommentListActivity.getTopicId(activity) == null || !TopicCommentListActivity.getTopicId(activity).equals(tag))) {
            TopicCommentListActivity.setLastContent(activity, null);
            if (response.isSuccessful()) {
                AppUtils.showCustomToast(activity, "提交成功，稍后可在列表中查看");
                // The input is emptied only on success; on failure the typed text stays for
                // another try.
                activity.binding.commentEt.setText(null);
                TopicCommentListActivity.reloadComments(activity);
                return;
            }
            try {
                okhttp3.Response c = response.raw();
                // Reading the error body can throw IOException, which is printed, and then no
                // toast appears.
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(c.code(), response.errorBody().string(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
