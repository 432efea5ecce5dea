/*
 * Retrofit callback for a support request, created with the topic and viewpoint the user chose.
 * Both paths check the activity's current topic first. Only for a matching topic do they clear the
 * activity's supporting flag and then either apply the result or show an error toast.
 */
package app.main.ui;

import com.zaltelin.ui.TopicDetailActivity;

import java.io.IOException;

import app.community.bean.Viewpoint;
import app.util2.AppUtils;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to supporting a viewpoint. It ends the pending support request; on success the side is recorded, its
 * button highlighted and the vote counts reloaded. Replies for a topic the screen has left are dropped.
 */
public class TopicSupportCallback implements Callback<ResponseBody> {

    public final TopicDetailActivity activity;
    public final String topicId;
    public final Viewpoint viewpoint;

    public TopicSupportCallback(TopicDetailActivity activity, String topicId, Viewpoint viewpoint) {
        this.activity = activity;
        this.topicId = topicId;
        this.viewpoint = viewpoint;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // The current id is checked for null before equals is called on it. getTopicId is called
        // twice here, once for each check.
        if (TopicDetailActivity.getTopicId(activity) == null || !TopicDetailActivity.getTopicId(activity).equals(topicId)) {
            return;
        }
        // The flag is cleared for success and for HTTP errors alike, and onFailure clears it for
        // network errors.
        activity.supporting = false;
        if (response.isSuccessful()) {
            // The side is recorded before the highlight and the vote reload run.
            TopicDetailActivity.setViewpointId(activity, viewpoint.getViewpointId());
            activity.highlightSelectedSide();
            activity.refreshTopicVotes();
        } else {
            try {
                // If reading the error body throws, only the stack trace is printed and the user
                // sees no message.
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (TopicDetailActivity.getTopicId(activity) == null || !TopicDetailActivity.getTopicId(activity).equals(topicId)) {
            return;
        }
        activity.supporting = false;
        AppUtils.showToast(activity, AppUtils.errorMessage(t));
    }
}
