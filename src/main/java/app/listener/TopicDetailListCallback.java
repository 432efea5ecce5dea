/*
 * Fills the second commenter list of the topic detail screen from a Retrofit call. Each callback
 * first drops the result if the activity's topic id is null or no longer equals the one captured
 * when the request was made. On success the body is stored on the activity and shown through the
 * second commenter adapter; an HTTP error or a network failure becomes a toast.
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

public class TopicDetailListCallback implements Callback<List<Commenter>> {

    public final TopicDetailActivity activity;
    /**
     * A null value here causes every result to be dropped: a null activity id returns early, and a
     * non-null one compares unequal to null.
     */
    public final String expectedTopicId;

    public TopicDetailListCallback(TopicDetailActivity activity, String expectedTopicId) {
        this.activity = activity;
        this.expectedTopicId = expectedTopicId;
    }

    @Override
    public void onResponse(Call<List<Commenter>> call, Response<List<Commenter>> response) {
        // 再检查一次topicId是否还是进入页面时的topicId
        if (TopicDetailActivity.getTopicId(activity) == null || !TopicDetailActivity.getTopicId(activity).equals(expectedTopicId)) {
            return;
        }
        if (response.isSuccessful()) {
            TopicDetailActivity.setSecondCommenters(activity, response.body());
            // The adapter gets the new list before notifyDataSetChanged() is called.
            TopicDetailActivity.getSecondCommenterAdapter(activity).users = TopicDetailActivity.getSecondCommenters(activity);
            TopicDetailActivity.getSecondCommenterAdapter(activity).notifyDataSetChanged();
        } else {
            try {
                // If reading the error body throws IOException, the exception is only printed and
                // no toast is shown.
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
