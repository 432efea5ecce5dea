package app.home.ui;

import app.parking.config.ConfigManager;
import app.parking.model2.MenuItem;
import app.util2.AppUtils;

import com.zaltelin.ui.preferences.HomeLayout;

import java.io.IOException;
import java.util.List;

public class HomeCardListCallback implements i.d_2<List<MenuItem>> {
    public final HomeLayout homeLayout;

    public HomeCardListCallback(HomeLayout layout1) {
        homeLayout = layout1;
    }

    @Override
    public void a(i.b_2<List<MenuItem>> call, Throwable throwable) {
        HomeLayout.rebuildMenuItems(homeLayout);
        HomeLayout.updateNavigatorAdapter(homeLayout, false);
        String msg = AppUtils.errorMessage(throwable);
        AppUtils.showToast(homeLayout.getContext(), msg);
    }

    @Override
    public void a(i.b_2<List<MenuItem>> call, i.I<List<MenuItem>> mcListResponse) {
        if (!ConfigManager.getInstance().cityConfig.isSupportHomeMenusAll()) {
            return;
        }
        HomeLayout.rebuildMenuItems(homeLayout);
        if (mcListResponse.a()) {
            List<MenuItem> topicList = mcListResponse.b;
            if (AppUtils.isNotEmptyList(topicList)) {
                HomeLayout.getMenuItems(homeLayout).addAll(topicList);
            }
            HomeLayout.updateNavigatorAdapter(homeLayout, true);
        } else {
            try {
                HomeLayout.updateNavigatorAdapter(homeLayout, false);
                String msg = AppUtils.httpErrorMessage(mcListResponse.a.c,
                        mcListResponse.c.s(), null);
                AppUtils.showToast(homeLayout.getContext(), msg);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
