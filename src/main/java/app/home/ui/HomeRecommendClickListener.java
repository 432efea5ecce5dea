/*
 * Handles a tap on the home news banner. It opens the clicked item through
 * HomeLayout.onTopicClick, then records the NEWS_BANNER tracking event using the host context of
 * the HomeLayout held by the callback.
 */
package app.home.ui;

import android.view.View;

import app.community.bean.News;
import app.parking.tracking.TrackingEvent;
import app.util.CommonUtils;
import com.zaltelin.ui.preferences.HomeLayout;

public class HomeRecommendClickListener implements View.OnClickListener {
  public final HomeRecommendCallback callback;
  public final News recommendItem;

  public HomeRecommendClickListener(HomeRecommendCallback callback, News recommendItem) {
    this.callback = callback;
    this.recommendItem = recommendItem;
  }

  @Override public void onClick(View v) {
    HomeLayout.onTopicClick(callback.homeLayout, recommendItem);
    CommonUtils.trackCustomEvent(HomeLayout.getHostContext(callback.homeLayout), TrackingEvent.NEWS_BANNER.eventName);
  }
}
