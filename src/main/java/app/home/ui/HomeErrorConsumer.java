/*
 * Rx error consumer for home requests: the untyped value is cast to Throwable and shown as a
 * toast, built by AppUtils.errorMessage, on the layout's host context.
 */
package app.home.ui;

import app.util2.AppUtils;

import com.zaltelin.ui.preferences.HomeLayout;
import io.reactivex.functions.Consumer;

public class HomeErrorConsumer implements Consumer {
    public final HomeLayout homeLayout;

    public HomeErrorConsumer(HomeLayout layout1) {
        homeLayout = layout1;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        //throwable 网络请求失败
        AppUtils.showToast(HomeLayout.getHostContext(homeLayout), AppUtils.errorMessage(throwable));
    }
}
