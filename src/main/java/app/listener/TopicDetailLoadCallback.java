/*
 * Applies a topic lookup to the topic detail screen, but only while the activity still shows the
 * topic the request was made for. The loading flag is cleared first. On success, the topic is
 * marked loaded and a non-empty viewpoint id is stored before the views refresh. A 404 is treated
 * as loaded with no message. Other errors and failures refresh the views and show a message.
 */
package app.listener;

import com.zaltelin.ui.TopicDetailActivity;

import java.io.IOException;

import app.community.bean.ViewpointRef;
import app.util2.AppUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class TopicDetailLoadCallback implements Callback<ViewpointRef> {

    public final TopicDetailActivity activity;

    /**
     * The topic id captured when the request was sent. It is compared with the activity's current
     * topic so stale responses can be discarded.
     */
    public final String topicId;

    public TopicDetailLoadCallback(TopicDetailActivity activity, String topicId) {
        this.activity = activity;
        this.topicId = topicId;
    }

    @Override
    public void onResponse(Call<ViewpointRef> call, Response<ViewpointRef> response) {
        // If the activity's topic is null or has changed, the response is dropped without touching
        // the loading flag. An example is a reply for topic A arriving while topic B is shown.
        if (TopicDetailActivity.getTopicId(activity) == null || !TopicDetailActivity.getTopicId(activity).equals(topicId)) {
            return;
        }

        TopicDetailActivity.setLoading(activity, false);

        if (response.isSuccessful()) {
            TopicDetailActivity.setLoaded(activity, true);
            ViewpointRef vr = response.body();
            // An empty viewpoint id leaves the stored id unchanged and skips the refresh, although
            // the topic is still marked loaded.
            if (AppUtils.isNotEmpty(vr.getViewpointId())) {
                TopicDetailActivity.setViewpointId(activity, vr.getViewpointId());
                TopicDetailActivity.refreshViews(activity);
            }

        } else {
            try {
                // Views refresh before the status check, so the cleared loading state shows on
                // every error path, 404 included.
                TopicDetailActivity.refreshViews(activity);
                // A 404 counts as loaded and returns without showing a message.
                if (response.code() == 404) {
                    TopicDetailActivity.setLoaded(activity, true);
                    return;
                }
                AppUtils.showMessage(activity, AppUtils.getErrorMessage(response.code(), response.errorBody().string(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onFailure(Call<ViewpointRef> call, Throwable t) {
        // The same staleness check as in onResponse, so a failure for an old topic leaves the
        // screen alone.
        if (TopicDetailActivity.getTopicId(activity) == null || !TopicDetailActivity.getTopicId(activity).equals(topicId)) {
            return;
        }
        TopicDetailActivity.setLoading(activity, false);
        TopicDetailActivity.refreshViews(activity);
        AppUtils.showMessage(activity, AppUtils.getThrowableMessage(t));
    }
}
