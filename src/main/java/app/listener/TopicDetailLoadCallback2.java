/*
 * Loads a topic for the detail screen and closes the screen whenever it cannot show the topic.
 * Both callbacks dismiss the progress dialog first. A non-null topic is stored and shown, and then
 * the viewpoint comments are loaded; a null body, any HTTP error or a network failure finishes the
 * activity.
 */
package app.listener;

import app.community.bean.Topic;

import com.zaltelin.ui.TopicDetailActivity;

import app.util.CommonUtils;
import app.util2.AppUtils;

import java.io.IOException;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class TopicDetailLoadCallback2 implements Callback<Topic> {

    public final TopicDetailActivity activity;

    public TopicDetailLoadCallback2(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Topic> call, Response<Topic> response) {
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            Topic topic = response.body();
            if (topic != null) {
                // 加载成功，刷新数据
                TopicDetailActivity.setTopic(activity, topic);
                TopicDetailActivity.showTopic(activity);
                activity.loadViewpointComments();
            } else {
                TopicDetailActivity.setTopic(activity, null);
                activity.finish();
            }
        } else {
            // 404，关注的话题已结束
            try {
                okhttp3.Response rawResp = response.raw();
                // Any code other than 404 reads the error body for AppUtils.httpErrorMessage; the
                // activity is finished afterwards even if reading that body throws.
                if (rawResp.code() == 404) {
                    AppUtils.showToast(activity, "感谢您的关注，当前话题已结束");
                } else {
                    String errorMsg = AppUtils.httpErrorMessage(rawResp.code(), response.errorBody().string(), null);
                    AppUtils.showToast(activity, errorMsg);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            activity.finish();
        }
    }

    @Override
    public void onFailure(Call<Topic> call, Throwable t) {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(t));
        activity.finish();
    }
}
