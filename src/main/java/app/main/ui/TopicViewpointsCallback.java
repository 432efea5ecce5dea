/*
 * Retrofit callback that reloads a topic's viewpoints, bound at creation to one topic id. On
 * success, the response list replaces the viewpoints on the activity's topic. After that, the
 * support views are updated and the viewpoint comments are loaded, in that order.
 */
package app.main.ui;

import com.zaltelin.ui.TopicDetailActivity;

import java.io.IOException;
import java.util.List;

import app.community.bean.Viewpoint;
import app.util2.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fresh vote counts of the shown topic: they replace the topic's viewpoints, and the vote views and supporter
 * lists are refreshed. Replies for a topic the screen has left are dropped.
 */
public class TopicViewpointsCallback implements Callback<List<Viewpoint>> {

    public final TopicDetailActivity activity;
    public final String topicId;

    public TopicViewpointsCallback(TopicDetailActivity activity, String topicId) {
        this.activity = activity;
        this.topicId = topicId;
    }

    @Override
    public void onResponse(Call<List<Viewpoint>> call, Response<List<Viewpoint>> response) {
        // Besides the topic match, the activity must still hold a topic object, because the body
        // is written into it.
        if (TopicDetailActivity.getTopicId(activity) == null || !TopicDetailActivity.getTopicId(activity).equals(topicId)
                || activity.topic == null) {
            return;
        }
        if (response.isSuccessful()) {
            // The body is handed over as it is, with no null check.
            activity.topic.setViewPoints(response.body());
            activity.updateSupportViews();
            activity.loadViewpointComments();
        } else {
            try {
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<List<Viewpoint>> call, Throwable t) {
        // No check on activity.topic here, because a failure writes nothing into it.
        if (TopicDetailActivity.getTopicId(activity) == null || !TopicDetailActivity.getTopicId(activity).equals(topicId)) {
            return;
        }
        AppUtils.showToast(activity, AppUtils.errorMessage(t));
    }
}
