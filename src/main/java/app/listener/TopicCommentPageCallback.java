/*
 * Retrofit callback that delivers one page of a topic's comments to the activity, along with the
 * next-page link that LinkHeaderUtils reads from the response. It is bound to the topic id it was
 * created with. Both the success and failure paths first compare that id with the activity's
 * current topic, so a late reply cannot fill another topic's list.
 */
package app.listener;

import com.zaltelin.ui.TopicCommentListActivity;

import java.io.IOException;
import java.util.List;

import app.community.bean.Comment;
import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A page of a topic's comments for TopicCommentListActivity. Replies are dropped once the screen
 * shows a different topic.
 */
public class TopicCommentPageCallback implements Callback<List<Comment>> {

    public final TopicCommentListActivity activity;
    public final String topicId;

    public TopicCommentPageCallback(TopicCommentListActivity activity, String topicId) {
        this.activity = activity;
        this.topicId = topicId;
    }

    @Override
    public void onResponse(Call<List<Comment>> call, Response<List<Comment>> response) {
        // equals is called on the stored id, so topicId must not be null. If the activity's
        // current id is null, the comparison is false and the reply is dropped.
        if (!topicId.equals(TopicCommentListActivity.getTopicId(activity))) {
            return;
        }
        if (response.isSuccessful()) {
            activity.showComments(response.body(), LinkHeaderUtils.getNextPageLink(response));
            return;
        }
        // The list is cleared before the toast, so an HTTP error hands the screen the same null
        // page and null link as a network failure does in onFailure.
        activity.showComments(null, null);
        try {
            // If reading the error body throws, only the stack trace is printed and no toast
            // appears. The list has already been cleared above.
            AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<List<Comment>> call, Throwable t) {
        if (topicId.equals(TopicCommentListActivity.getTopicId(activity))) {
            activity.showComments(null, null);
            AppUtils.showToast(activity, AppUtils.errorMessage(t));
        }
    }
}
