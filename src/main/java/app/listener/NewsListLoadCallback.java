package app.listener;

import com.zaltelin.ui.NewsListActivity;

import java.io.IOException;

import app.community.bean.News;
import app.util.CommonUtils;
import app.util2.AppUtils;
import i.I;
import i.b_2;
import i.d_2;

/**
 * 资讯详情
 */
public class NewsListLoadCallback implements d_2<News> {

    public final NewsListActivity activity;

    public NewsListLoadCallback(NewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<News> call, I<News> response) {
        CommonUtils.dismissLoading();
        //刷新详情
        if (response.a()) {
            News news = response.b;
            if (NewsListActivity.getSelectedNews(activity) == null || NewsListActivity.getAdapter(activity) == null || NewsListActivity.getSelectedIndex(activity) < 0 || NewsListActivity.getSelectedIndex(activity) >= NewsListActivity.getNewsList(activity).size()) {
                return;
            }
            NewsListActivity.setSelectedNews(activity, news);
            NewsListActivity.getNewsList(activity).set(NewsListActivity.getSelectedIndex(activity), NewsListActivity.getSelectedNews(activity));
            NewsListActivity.getAdapter(activity).notifyDataSetChanged();
        } else {
            try {
                AppUtils.showMessage(activity, AppUtils.getErrorMessage(response.a.c, response.c.s(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void a(b_2<News> call, Throwable t) {
        CommonUtils.dismissLoading();
        AppUtils.showMessage(activity, AppUtils.getThrowableMessage(t));
    }
}
