package app.listener;

import com.zaltelin.ui.NewsListActivity;

import java.io.IOException;
import java.util.List;

import app.community.bean.News;
import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;
import i.I;
import i.b_2;
import i.d_2;

/**
 * 资讯列表回调
 */
public class NewsListRefreshCallback implements d_2<List<News>> {

    public final NewsListActivity activity;

    public NewsListRefreshCallback(NewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<List<News>> call, I<List<News>> response) {
        CommonUtils.dismissLoading();
        //刷新
        if (response.a()) {
            NewsListActivity.setNextPage(activity, LinkHeaderUtils.getNextPageLink(response));
            NewsListActivity.setNewsList(activity, response.b);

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
                AppUtils.showMessage(activity, AppUtils.getErrorMessage(response.a.c, response.c.s(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
            NewsListActivity.setNewsList(activity, null);
        }
    }

    @Override
    public void a(b_2<List<News>> call, Throwable t) {
        CommonUtils.dismissLoading();
        AppUtils.showMessage(activity, AppUtils.getThrowableMessage(t));
        NewsListActivity.setNewsList(activity, null);
    }
}
