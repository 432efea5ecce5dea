package app.listener;

import com.zaltelin.ui.TopicDetailActivity;

import app.community.bean.Commenter;
import app.util2.AppUtils;

import java.io.IOException;
import java.util.List;

/**
 * Fills the first commenter list for the topic whose id was captured when the request was made.
 */
public class TopicCommentsCallback implements i.d_2<List<Commenter>> {

    public final TopicDetailActivity activity;
    public final String expectedTopicId;

    public TopicCommentsCallback(TopicDetailActivity activity, String expectedTopicId) {
        this.activity = activity;
        this.expectedTopicId = expectedTopicId;
    }

    @Override
    public void a(i.b_2<List<Commenter>> call, i.I<List<Commenter>> response) {
        // Drops the result when the screen's topic id is null or has changed since the request, so
        // a late reply cannot overwrite another topic's comments.
        if (TopicDetailActivity.getTopicId(activity) == null || !TopicDetailActivity.getTopicId(activity).equals(expectedTopicId)) {
            return;
        }
        if (response.a()) {
            TopicDetailActivity.setFirstCommenters(activity, response.b);
            // The adapter is pointed at the new list before a_5.b() is called.
            TopicDetailActivity.getFirstCommenterAdapter(activity).items = TopicDetailActivity.getFirstCommenters(activity);
            TopicDetailActivity.getFirstCommenterAdapter(activity).a_5.b();
        } else {
            try {
                // If reading the body throws IOException, nothing is shown.
                String errorMsg = AppUtils.httpErrorMessage(response.a.c, response.c.s(), null);
                AppUtils.showToast(activity, errorMsg);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void a(i.b_2<List<Commenter>> call, Throwable t) {
        if (TopicDetailActivity.getTopicId(activity) == null || !TopicDetailActivity.getTopicId(activity).equals(expectedTopicId)) {
            return;
        }
        AppUtils.showToast(activity, AppUtils.errorMessage(t));
    }
}
