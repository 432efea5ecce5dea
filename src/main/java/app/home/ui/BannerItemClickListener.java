/*
 * Handles taps on home banner pages by looking up the tapped item in the layout's banner list and
 * dispatching on its action. Action 2 opens the activity banner and action -1 opens car identity,
 * and each also records its own tracking event.
 */
package app.home.ui;

import app.util.CommonUtils;
import app.community.bean.ActionItem;
import app.community.bean.Activity2;
import app.parking.tracking.TrackingEvent;

import com.zaltelin.ui.preferences.HomeLayout;
import com.zaltelin.ui.widget.banner.Banner;

//首页活动广告点击事件
public class BannerItemClickListener implements Banner.OnPageClickListener {

    public final HomeLayout homeLayout;

    public BannerItemClickListener(HomeLayout layout1) {
        this.homeLayout = layout1;
    }

    @Override
    public void onPageClick(int position) {
        // Guards against a null list and against a position past the end; for example, position 3
        // with only 3 items is ignored.
        if (HomeLayout.getBannerItems(homeLayout) != null && HomeLayout.getBannerItems(homeLayout).size() > position) {
            ActionItem item = HomeLayout.getBannerItems(homeLayout).get(position);
            // Actions other than 2 and -1 fall through with no effect.
            switch (item.getAction()) {
                case 2:
                    HomeLayout.onBannerClick(homeLayout, (Activity2) item);
                    CommonUtils.trackCustomEvent(HomeLayout.getHostContext(homeLayout), TrackingEvent.HOME_ACTIVITY_BANNER.eventName);
                    break;
                case -1:
                    HomeLayout.onCarIdentityClick(homeLayout);
                    CommonUtils.trackCustomEvent(HomeLayout.getHostContext(homeLayout), TrackingEvent.HOME_CAR_IDENTITY_BANNER.eventName);
                    break;
            }
        }
    }
}
