/*
 * Handles the comment list request for a topic, and applies results only if the activity still
 * shows the topic the request was made for. It then closes the progress dialog and reloads the
 * comment list: with the new page items on success, or with the existing ones plus an error toast
 * on an HTTP or network failure.
 */
package app.listener;

import com.zaltelin.ui.TopicDetailActivity;

import java.io.IOException;
import java.util.List;

import app.community.bean.Comment;
import app.util.CommonUtils;
import app.util2.AppUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class TopicDetailCallback implements Callback<List<Comment>> {

    public final TopicDetailActivity activity;
    public final String topicId;

    public TopicDetailCallback(TopicDetailActivity activity, String topicId) {
        this.activity = activity;
        this.topicId = topicId;
    }

    @Override
    public void onResponse(Call<List<Comment>> call, Response<List<Comment>> response) {
        // If the reply is for a topic the screen has moved away from, nothing changes, including
        // the progress dialog.
        if (TopicDetailActivity.getTopicId(activity) != null && TopicDetailActivity.getTopicId(activity).equals(topicId)) {
            CommonUtils.dismissProgressDialog();
            if (response.isSuccessful()) {
                TopicDetailActivity.setPageItems(activity, response.body());
                TopicDetailActivity.reloadCommentList(activity);
            } else {
                try {
                    // The list reloads before the error body is read, so an IOException while
                    // reading it still leaves the list reloaded but skips the toast.
                    TopicDetailActivity.reloadCommentList(activity);
                    // The status code and the error body text go to httpErrorMessage with a null
                    // parser, so no custom message provider applies.
                    AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<List<Comment>> call, Throwable throwable) {
        if (TopicDetailActivity.getTopicId(activity) != null && TopicDetailActivity.getTopicId(activity).equals(topicId)) {
            CommonUtils.dismissProgressDialog();
            TopicDetailActivity.reloadCommentList(activity);
            AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
        }
    }

}
