/*
 * Applies a freshly loaded news detail to the row that was selected when the item was opened. The
 * loading indicator is closed first. On success, the entry at the stored index is replaced with
 * the body and the adapter redraws. HTTP errors and network failures only show a message and leave
 * the list as it is.
 */
package app.listener;

import com.zaltelin.ui.NewsListActivity;

import java.io.IOException;

import app.community.bean.News;
import app.util.CommonUtils;
import app.util2.AppUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * 资讯详情
 */
public class NewsListLoadCallback implements Callback<News> {

    public final NewsListActivity activity;

    public NewsListLoadCallback(NewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<News> call, Response<News> response) {
        CommonUtils.dismissLoading();
        //刷新详情
        if (response.isSuccessful()) {
            News news = response.body();
            // The stored state is checked before any write. The response is discarded if nothing
            // is selected, the adapter is null, or the index no longer fits the list, for example
            // index 5 after the list shrank to 3 items.
            if (NewsListActivity.getSelectedNews(activity) == null || NewsListActivity.getAdapter(activity) == null || NewsListActivity.getSelectedIndex(activity) < 0 || NewsListActivity.getSelectedIndex(activity) >= NewsListActivity.getNewsList(activity).size()) {
                return;
            }
            NewsListActivity.setSelectedNews(activity, news);
            // The body replaces both the selection and the list entry, so the row and later reads
            // of the selection refer to the same object.
            NewsListActivity.getNewsList(activity).set(NewsListActivity.getSelectedIndex(activity), NewsListActivity.getSelectedNews(activity));
            NewsListActivity.getAdapter(activity).notifyDataSetChanged();
        } else {
            try {
                // A failed read of the error body only prints the stack trace, and no message
                // appears.
                AppUtils.showMessage(activity, AppUtils.getErrorMessage(response.code(), response.errorBody().string(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<News> call, Throwable t) {
        CommonUtils.dismissLoading();
        AppUtils.showMessage(activity, AppUtils.getThrowableMessage(t));
    }
}
