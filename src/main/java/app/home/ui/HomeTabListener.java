package app.home.ui;

import com.google.android.material.tabs.TabLayout;
import com.zaltelin.ui.preferences.HomeLayout;

public class HomeTabListener implements TabLayout.c_2 {
  public final HomeLayout homeLayout;

  public HomeTabListener(HomeLayout homeLayout) {
    this.homeLayout = homeLayout;
  }

  @Override public void a(TabLayout.f_2 tab) {

  }

  @Override public void b(TabLayout.f_2 tab) {
    HomeLayout.onTabStyleChanged(homeLayout, tab, true);
  }

  @Override public void c(TabLayout.f_2 tab) {
    HomeLayout.onTabStyleChanged(homeLayout, tab, false);
  }
}
