/*
 * Retrofit callback for a topic's comment-list request that acts only while the screen still shows
 * the topic the request was made for. Both paths first set the comments-loaded flag to false.
 * Success and a 404 set loading-more and may store a queued viewpoint id, while other failures
 * show a toast.
 */
package app.listener;

import com.zaltelin.ui.TopicCommentListActivity;

import java.io.IOException;

import app.community.bean.ViewpointRef;
import app.util2.AppUtils;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class CommentListCallback implements Callback<ViewpointRef> {

    public final TopicCommentListActivity activity;
    /**
     * Topic id the request was made for, compared with the screen's current topic id before any
     * change.
     */
    public final String tag;

    public CommentListCallback(TopicCommentListActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onFailure(Call<ViewpointRef> call, Throwable t) {
        // Skipped when the current topic id is null or differs from the tag, so a late reply for
        // an earlier topic changes nothing.
        if (!(TopicCommentListActivity.getTopicId(activity) == null || !TopicCommentListActivity.getTopicId(activity).equals(tag))) {
            TopicCommentListActivity.setCommentsLoaded(activity, false);
            AppUtils.showToast(activity, AppUtils.errorMessage(t));

        }
    }

    @Override
    public void onResponse(Call<ViewpointRef> call, Response<ViewpointRef> response) {
        if (!(TopicCommentListActivity.getTopicId(activity) == null || !TopicCommentListActivity.getTopicId(activity).equals(tag))) {
            TopicCommentListActivity.setCommentsLoaded(activity, false);
            if (response.isSuccessful()) {
                TopicCommentListActivity.setLoadingMore(activity, true);
                ViewpointRef viewpointRef = response.body();
                // The viewpoint id is stored only when it is valid text; otherwise the previous
                // value stays.
                if (AppUtils.isValidText(viewpointRef.getViewpointId())) {
                    TopicCommentListActivity.setQueueupViewpointId(activity, viewpointRef.getViewpointId());
                }
                return;
            }
            try {
                okhttp3.Response c = response.raw();
                // A 404 is handled like a success with no body: no toast is shown and loading-more
                // is set.
                if (c.code() == 404) {
                    TopicCommentListActivity.setLoadingMore(activity, true);
                    return;
                }
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(c.code(), response.errorBody().string(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
