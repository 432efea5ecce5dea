package app.listener;

import com.zaltelin.ui.TopicDetailActivity;

import java.io.IOException;

import app.community.bean.ViewpointRef;
import app.util2.AppUtils;
import i.I;
import i.b_2;
import i.d_2;

public class TopicDetailLoadCallback implements d_2<ViewpointRef> {

    public final TopicDetailActivity activity;

    public final String topicId;

    public TopicDetailLoadCallback(TopicDetailActivity activity, String topicId) {
        this.activity = activity;
        this.topicId = topicId;
    }

    @Override
    public void a(b_2<ViewpointRef> call, I<ViewpointRef> response) {
        if (TopicDetailActivity.getTopicId(activity) == null || !TopicDetailActivity.getTopicId(activity).equals(topicId)) {
            return;
        }

        TopicDetailActivity.setLoading(activity, false);

        if (response.a()) {
            TopicDetailActivity.setLoaded(activity, true);
            ViewpointRef vr = response.b;
            if (AppUtils.isNotEmpty(vr.getViewpointId())) {
                TopicDetailActivity.setViewpointId(activity, vr.getViewpointId());
                TopicDetailActivity.refreshViews(activity);
            }

        } else {
            try {
                TopicDetailActivity.refreshViews(activity);
                if (response.a.c == 404) {
                    TopicDetailActivity.setLoaded(activity, true);
                    return;
                }
                AppUtils.showMessage(activity, AppUtils.getErrorMessage(response.a.c, response.c.s(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void a(b_2<ViewpointRef> call, Throwable t) {
        if (TopicDetailActivity.getTopicId(activity) == null || !TopicDetailActivity.getTopicId(activity).equals(topicId)) {
            return;
        }
        TopicDetailActivity.setLoading(activity, false);
        TopicDetailActivity.refreshViews(activity);
        AppUtils.showMessage(activity, AppUtils.getThrowableMessage(t));
    }
}
