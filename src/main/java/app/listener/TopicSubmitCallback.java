/*
 * Handles the reply to a comment submission, under the same current-topic check as the comment
 * list. It clears the activity's last comment on every outcome. On success it shows a
 * confirmation, empties the input and reloads comments; on error it shows a toast. HTTP errors
 * pass SubmitFailMessageProvider as the parser, which supplies fixed failure text.
 */
package app.listener;

import com.zaltelin.ui.TopicDetailActivity;

import java.io.IOException;

import app.util2.AppUtils;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class TopicSubmitCallback implements Callback<ResponseBody> {

    public final TopicDetailActivity activity;
    public final String topicId;

    public TopicSubmitCallback(TopicDetailActivity activity, String topicId) {
        this.activity = activity;
        this.topicId = topicId;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (TopicDetailActivity.getTopicId(activity) != null && TopicDetailActivity.getTopicId(activity).equals(topicId)) {
            // Cleared before the branch, so success and HTTP error both reset it; onFailure clears
            // it too.
            TopicDetailActivity.setLastComment(activity, null);
            if (response.isSuccessful()) {
                //提交成功，直接拉取最新评论列表
                AppUtils.showCustomToast(activity, "提交成功，稍后可在列表中查看");
                // The input box is emptied only on success, so a failed submission keeps the typed
                // text.
                activity.binding.remarkEt.setText(null);
                TopicDetailActivity.reloadComments(activity);
            } else {
                //提交回复异常
                try {
                    // Reading errorBody can throw IOException; it is printed and no toast is
                    // shown.
                    String errorMessage = AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), new SubmitFailMessageProvider(TopicSubmitCallback.this));
                    AppUtils.showToast(activity, errorMessage);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        //提交回复异常
        if (TopicDetailActivity.getTopicId(activity) != null && TopicDetailActivity.getTopicId(activity).equals(topicId)) {
            TopicDetailActivity.setLastComment(activity, null);
            AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
        }
    }
}
