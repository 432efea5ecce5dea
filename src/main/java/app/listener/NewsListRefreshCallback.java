/*
 * Handles a news-list page response. The loading indicator is closed, and the next-page link
 * parsed from the response headers is stored on the activity along with the returned list.
 * Load-more is then switched on the refresh layout together with the adapter's hasMore flag, and
 * the adapter redraws. On an HTTP error or a network failure, a message is shown and the
 * activity's list is set to null.
 */
package app.listener;

import com.zaltelin.ui.NewsListActivity;

import java.io.IOException;
import java.util.List;

import app.community.bean.News;
import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * 资讯列表回调
 */
public class NewsListRefreshCallback implements Callback<List<News>> {

    public final NewsListActivity activity;

    public NewsListRefreshCallback(NewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<News>> call, Response<List<News>> response) {
        CommonUtils.dismissLoading();
        //刷新
        if (response.isSuccessful()) {
            // The next-page link comes from the response's Link header through LinkHeaderUtils and
            // is stored before the load-more decision below.
            NewsListActivity.setNextPage(activity, LinkHeaderUtils.getNextPageLink(response));
            NewsListActivity.setNewsList(activity, response.body());

            // A non-empty next cursor enables load-more on the refresh layout. An empty or null
            // cursor disables it.
            if (AppUtils.isNotEmpty(NewsListActivity.getNextCursor(activity))) {
                NewsListActivity.getBinding(activity).refreshLayout.setLoadMoreEnabled(true);
                NewsListActivity.getAdapter(activity).hasMore = false;
            } else {
                NewsListActivity.getBinding(activity).refreshLayout.setLoadMoreEnabled(false);
                NewsListActivity.getAdapter(activity).hasMore = true;
            }
            NewsListActivity.getAdapter(activity).notifyDataSetChanged();

        } else {
            CommonUtils.dismissLoading();
            try {
                AppUtils.showMessage(activity, AppUtils.getErrorMessage(response.code(), response.errorBody().string(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The list is cleared even when reading the error body throws, because this call sits
            // outside the try.
            NewsListActivity.setNewsList(activity, null);
        }
    }

    @Override
    public void onFailure(Call<List<News>> call, Throwable t) {
        CommonUtils.dismissLoading();
        AppUtils.showMessage(activity, AppUtils.getThrowableMessage(t));
        // A network failure ends the same way as an HTTP error: a message, then a null list.
        NewsListActivity.setNewsList(activity, null);
    }
}
