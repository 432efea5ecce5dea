/*
 * Handles the car certification response for the home banner and stores the returned status on the
 * layout. When the car is not certified it adds a trailing EmptySelectable entry; when it is, it
 * drops the trailing action -1 entry. It then pushes the list to the banner view.
 * BannerImageLoader reads the stored status when it binds the tip layout, which is why
 * setStatusHolder runs before setData.
 */
package app.home.ui;

import android.view.View;

import app.community.bean.ActionItem;
import app.parking.config.ConfigManager;
import app.parking.model2.CertificationInfo2;
import app.parking.model.EmptySelectable;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;

import com.zaltelin.ui.preferences.HomeLayout;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class HomeBannerRxConsumer implements Consumer {
    public final HomeLayout homeLayout;

    public HomeBannerRxConsumer(HomeLayout layout1) {
        homeLayout = layout1;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The consumer is untyped, so the emitted value is cast to a Retrofit Response here and
        // its body to CertificationInfo2 below.
        Response response = (Response) o;
        // Cities without the car identity banner skip all handling, including the error toasts.
        if (!ConfigManager.getInstance().cityConfig.isSupportHomeCarIdentityBanner()) {
            return;
        }
        if (response.isSuccessful()) {
            CertificationInfo2 info = (CertificationInfo2) response.body();
            if (info == null) {
                AppUtils.showToast(HomeLayout.getHostContext(homeLayout), "");
            } else {
                HomeLayout.setStatusHolder(homeLayout, info);

                if (!info.isCertification()) {
                    //未认证
                    if (HomeLayout.getBannerItems(homeLayout).size() == 0
                            || HomeLayout.getBannerItems(homeLayout).get(HomeLayout.getBannerItems(homeLayout).size() - 1).getAction() != -1) {
                        // Reached only when the list is empty or its last item's action is not -1;
                        // a list already ending in an action -1 item gets nothing appended.
                        HomeLayout.getBannerItems(homeLayout).add(new EmptySelectable());
                    }
                    if (AppUtils.isNotEmptyList(HomeLayout.getBannerItems(homeLayout))) {
                        HomeLayout.getBinding(homeLayout).bannerView.setData(HomeLayout.getBannerItems(homeLayout));
                        HomeLayout.getBinding(homeLayout).bannerView.setVisibility(View.VISIBLE);
                    } else {
                        HomeLayout.getBinding(homeLayout).bannerView.setData(HomeLayout.getBannerItems(homeLayout));
                        HomeLayout.getBinding(homeLayout).bannerView.setVisibility(View.GONE);
                    }
                } else {
                    //认证了,则判断
                    // 如果之前已经处于未认证状态，则需要去掉汽车图片
                    if (HomeLayout.getBannerItems(homeLayout).size() > 0 && HomeLayout.getBannerItems(homeLayout).get(HomeLayout.getBannerItems(homeLayout).size() - 1).getAction() == -1) {
                        // Removes just the last item, and only when its action is -1; for example,
                        // [X, car] becomes [X] while [X, Y] stays unchanged.
                        HomeLayout.getBannerItems(homeLayout).remove(HomeLayout.getBannerItems(homeLayout).size() - 1);
                    }

                    if (AppUtils.isNotEmptyList(HomeLayout.getBannerItems(homeLayout))) {
                        HomeLayout.getBinding(homeLayout).bannerView.setData(HomeLayout.getBannerItems(homeLayout));
                        HomeLayout.getBinding(homeLayout).bannerView.setVisibility(View.VISIBLE);
                    } else {
                        HomeLayout.getBinding(homeLayout).bannerView.setData(HomeLayout.getBannerItems(homeLayout));
                        HomeLayout.getBinding(homeLayout).bannerView.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            //返回网络请求失败
            //toast 错误消息
            AppUtils.showToast(HomeLayout.getHostContext(homeLayout), AppUtils.httpErrorMessage(response.code(), LinkHeaderUtils.readResponseBody(response), null));
        }
    }
}
