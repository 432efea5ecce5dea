package app.listener;

import com.zaltelin.ui.TopicCommentListActivity;

import java.io.IOException;

import app.community.bean.ViewpointRef;
import app.util2.AppUtils;

/**
 * Handles loading the queued-up viewpoint for a topic. Results are dropped once the activity shows
 * a different topic than the tag.
 */
public class CommentListCallback implements i.d_2<ViewpointRef> {

    public final TopicCommentListActivity activity;
    public final String tag;

    public CommentListCallback(TopicCommentListActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void a(i.b_2<ViewpointRef> call, Throwable t) {
        // Runs only when the current topic id is non-null and equals the tag captured when the
        // request was made.
        if (!(TopicCommentListActivity.getTopicId(activity) == null || !TopicCommentListActivity.getTopicId(activity).equals(tag))) {
            TopicCommentListActivity.setCommentsLoaded(activity, false);
            AppUtils.showToast(activity, AppUtils.errorMessage(t));

        }
    }

    @Override
    public void a(i.b_2<ViewpointRef> call, i.I<ViewpointRef> response) {
        if (!(TopicCommentListActivity.getTopicId(activity) == null || !TopicCommentListActivity.getTopicId(activity).equals(tag))) {
            // Cleared for every response before branching, so a new load can start.
            TopicCommentListActivity.setCommentsLoaded(activity, false);
            if (response.a()) {
                TopicCommentListActivity.setLoadingMore(activity, true);
                ViewpointRef viewpointRef = response.b;
                // The id is stored only when it is valid text; otherwise the previous value is
                // kept.
                if (AppUtils.isValidText(viewpointRef.getViewpointId())) {
                    TopicCommentListActivity.setQueueupViewpointId(activity, viewpointRef.getViewpointId());
                }
                return;
            }
            try {
                f.O c = response.a;
                // A 404 sets loading-more like a success and shows no toast.
                if (c.c == 404) {
                    TopicCommentListActivity.setLoadingMore(activity, true);
                    return;
                }
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(c.c, response.c.s(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
