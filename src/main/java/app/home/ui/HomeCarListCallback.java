package app.home.ui;

import app.community.bean.Topic;
import app.util2.AppUtils;

import com.zaltelin.ui.preferences.HomeLayout;

import java.io.IOException;
import java.util.List;

public class HomeCarListCallback implements i.d_2<List<Topic>> {

    public final HomeLayout homeLayout;

    public HomeCarListCallback(HomeLayout layout1) {
        this.homeLayout = layout1;
    }

    @Override
    public void a(i.b_2<List<Topic>> call, i.I<List<Topic>> resp) {
        HomeLayout.setTopicRequested(homeLayout, false);
        if (resp.a()) {
            if (resp.b != null && resp.b.size() > 0) {
                HomeLayout.setTopicInfo(homeLayout, resp.b.get(0));
                HomeLayout.bindTopicViews(homeLayout);
            } else {
                HomeLayout.setTopicInfo(homeLayout, (Topic) null);
                HomeLayout.bindTopicViews(homeLayout);
            }
        } else {
            try {
                AppUtils.showToast(homeLayout.getContext(), AppUtils.httpErrorMessage(resp.a.c,
                        resp.c.s(),
                        null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void a(i.b_2<List<Topic>> call, Throwable throwable) {
        HomeLayout.setTopicRequested(homeLayout, false);
        AppUtils.showToast(homeLayout.getContext(),
                AppUtils.errorMessage(throwable));
    }
}
