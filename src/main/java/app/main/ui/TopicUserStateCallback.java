package app.main.ui;

import com.zaltelin.ui.TopicDetailActivity;

import java.io.IOException;

import app.community.bean.ViewpointRef;
import app.util2.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's side in the shown topic. A reply (or a 404: no side yet) marks the queue status as known; a side that
 * comes back is recorded and the vote views are refreshed.
 */
public class TopicUserStateCallback implements Callback<ViewpointRef> {

    public final TopicDetailActivity activity;

    public TopicUserStateCallback(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ViewpointRef> call, Response<ViewpointRef> response) {
        if (response.isSuccessful() || response.code() == 404) {
            TopicDetailActivity.setLoaded(activity, true);
            ViewpointRef vr = response.body();
            if (vr != null && AppUtils.isNotEmpty(vr.getViewpointId())) {
                TopicDetailActivity.setViewpointId(activity, vr.getViewpointId());
            }
            TopicDetailActivity.refreshViews(activity);
        } else {
            try {
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<ViewpointRef> call, Throwable t) {
        AppUtils.showToast(activity, AppUtils.errorMessage(t));
    }
}
