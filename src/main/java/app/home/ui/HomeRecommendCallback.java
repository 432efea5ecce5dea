package app.home.ui;

import android.util.Log;
import android.view.View;

import app.community.bean.News;
import app.parking.config.ConfigManager;
import app.parking.model2.CityConfig;
import app.util2.AppUtils;
import com.zaltelin.ui.preferences.HomeLayout;
import i.I;
import i.b_2;
import i.d_2;

import java.io.IOException;

public class HomeRecommendCallback implements d_2<News> {
  public final HomeLayout homeLayout;

  public HomeRecommendCallback(HomeLayout homeLayout) {
    this.homeLayout = homeLayout;
  }

  @Override public void a(b_2<News> call, I<News> response) {
    if (response.a()) {
      News item = response.b;
      if (item == null || !AppUtils.isValidText(item.getTitle())
          || !AppUtils.isValidText(item.getNewsId())) {
        HomeLayout.getBinding(homeLayout).newsBannerView.setVisibility(View.GONE);
      } else {
        HomeLayout.getBinding(homeLayout).newsTitleView.setText(item.getTitle());
        CityConfig cityConfig = ConfigManager.getInstance().cityConfig;
        HomeLayout.getBinding(homeLayout).newsBannerView.setVisibility(cityConfig.isSupportHomeNewsBanner() ? View.VISIBLE : View.GONE);
        HomeLayout.getBinding(homeLayout).newsBannerView.setOnClickListener(new HomeRecommendClickListener(this, item));
      }
    } else {
      try {
        Log.i("getRecommendList",
            AppUtils.httpErrorMessage(response.a.c, response.c.s(),
                null));
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  @Override public void a(b_2<News> call, Throwable throwable) {
    Log.i("getRecommendList", AppUtils.errorMessage(throwable));
  }
}
