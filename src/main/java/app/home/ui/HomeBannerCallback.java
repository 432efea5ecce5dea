/*
 * Receives the home activity-banner list from a Retrofit call and rebuilds the layout's shared
 * banner list from it, keeping any car-identity entry (action -1) at the end. HomeBannerRxConsumer
 * adds or removes that trailing entry, and the banner's loader and click listener read the list.
 * The last position is the only place either class looks for that entry.
 */
package app.home.ui;

import android.view.View;

import app.community.bean.ActionItem;
import app.community.bean.Activity2;
import app.parking.config.ConfigManager;
import app.util2.AppUtils;
import com.zaltelin.ui.preferences.HomeLayout;

import java.util.List;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 首页活动广告数据请求
 */
public class HomeBannerCallback implements Callback<List<Activity2>> {
    public final HomeLayout homeLayout;

    public HomeBannerCallback(HomeLayout layout1) {
        homeLayout = layout1;
    }

    /**
     * Failures leave the current banner list and view unchanged.
     */
    @Override
    public void onFailure(Call<List<Activity2>> call, Throwable throwable) {

    }

    @Override
    public void onResponse(Call<List<Activity2>> call, Response<List<Activity2>> result) {
        // When the city config does not support the activity banner, the response is dropped and
        // the banner is left as it was.
        if (!ConfigManager.getInstance().cityConfig.isSupportHomeActivityBanner()) {
            return;
        }
        if (result.isSuccessful()) {
            List<Activity2> topicList = result.body();
            //记录车辆身份认证条目
            ActionItem carIdentityAction = null;
            // Worked case: a list [A, B, car] and a response [X] give [X, car]. An empty or null
            // response with no car entry leaves an empty list.
            if (HomeLayout.getBannerItems(homeLayout).size() > 0
                    && HomeLayout.getBannerItems(homeLayout).get(HomeLayout.getBannerItems(homeLayout).size() - 1).getAction() == -1) {
                carIdentityAction = HomeLayout.getBannerItems(homeLayout).get(HomeLayout.getBannerItems(homeLayout).size() - 1);
            }

            HomeLayout.getBannerItems(homeLayout).clear();

            if (AppUtils.isNotEmptyList(topicList)) {
                HomeLayout.getBannerItems(homeLayout).addAll(topicList);
            }
            //把认证状态条目加进去
            if (carIdentityAction != null) {
                //广告列表后面加入车辆认证状态条目
                HomeLayout.getBannerItems(homeLayout).add(carIdentityAction);
            }

            //更新banner
            if (AppUtils.isNotEmptyList(HomeLayout.getBannerItems(homeLayout))) {
                HomeLayout.getBinding(homeLayout).bannerView.setData(HomeLayout.getBannerItems(homeLayout));
                HomeLayout.getBinding(homeLayout).bannerView.setVisibility(View.VISIBLE);
            } else {
                // An empty list still goes to setData before the banner is hidden, so stale pages
                // are not kept.
                HomeLayout.getBinding(homeLayout).bannerView.setData(HomeLayout.getBannerItems(homeLayout));
                HomeLayout.getBinding(homeLayout).bannerView.setVisibility(View.GONE);
            }
        }
    }
}
