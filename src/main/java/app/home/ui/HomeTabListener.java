/*
 * Forwards tab selection changes to HomeLayout.onTabStyleChanged, passing true on select and false
 * on unselect.
 */
package app.home.ui;

import com.google.android.material.tabs.TabLayout;
import com.zaltelin.ui.preferences.HomeLayout;

public class HomeTabListener implements TabLayout.OnTabSelectedListener {
  public final HomeLayout homeLayout;

  public HomeTabListener(HomeLayout homeLayout) {
    this.homeLayout = homeLayout;
  }

  /**
   * Reselecting a tab that is already selected changes nothing.
   */
  @Override public void onTabReselected(TabLayout.Tab tab) {

  }

  @Override public void onTabSelected(TabLayout.Tab tab) {
    HomeLayout.onTabStyleChanged(homeLayout, tab, true);
  }

  @Override public void onTabUnselected(TabLayout.Tab tab) {
    HomeLayout.onTabStyleChanged(homeLayout, tab, false);
  }
}
