/*
 * Fills the first commenter list of the topic detail screen from a Retrofit call. Both callbacks
 * drop the result when the activity's topic id is null or no longer equals the id captured at
 * construction, so a reply for a topic the screen has left is ignored. On success the body is
 * stored on the activity and shown through the first commenter adapter; an HTTP error or a network
 * failure becomes a toast.
 */
package app.listener;

import com.zaltelin.ui.TopicDetailActivity;

import app.community.bean.Commenter;
import app.util2.AppUtils;

import java.io.IOException;
import java.util.List;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class TopicCommentsCallback implements Callback<List<Commenter>> {

    public final TopicDetailActivity activity;
    /**
     * Compared on each callback with the activity's current topic id; a null value here causes
     * every result to be dropped.
     */
    public final String expectedTopicId;

    public TopicCommentsCallback(TopicDetailActivity activity, String expectedTopicId) {
        this.activity = activity;
        this.expectedTopicId = expectedTopicId;
    }

    @Override
    public void onResponse(Call<List<Commenter>> call, Response<List<Commenter>> response) {
        if (TopicDetailActivity.getTopicId(activity) == null || !TopicDetailActivity.getTopicId(activity).equals(expectedTopicId)) {
            return;
        }
        if (response.isSuccessful()) {
            TopicDetailActivity.setFirstCommenters(activity, response.body());
            // The adapter is pointed at the new list before notifyDataSetChanged() is called.
            TopicDetailActivity.getFirstCommenterAdapter(activity).users = TopicDetailActivity.getFirstCommenters(activity);
            TopicDetailActivity.getFirstCommenterAdapter(activity).notifyDataSetChanged();
        } else {
            try {
                // The error body is read as a string for AppUtils.httpErrorMessage; an IOException
                // while reading it is only printed, and no toast appears.
                String errorMsg = AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null);
                AppUtils.showToast(activity, errorMsg);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<List<Commenter>> call, Throwable t) {
        if (TopicDetailActivity.getTopicId(activity) == null || !TopicDetailActivity.getTopicId(activity).equals(expectedTopicId)) {
            return;
        }
        AppUtils.showToast(activity, AppUtils.errorMessage(t));
    }
}
