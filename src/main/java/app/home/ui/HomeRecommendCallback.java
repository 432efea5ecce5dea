/*
 * Handles the Retrofit result for the home page news item and drives the shop container in
 * HomeLayout's binding. A successful body with a valid title and news id fills the title text and
 * attaches a click listener. Any other successful body hides the container. An unsuccessful
 * response or a transport failure is only logged.
 */
package app.home.ui;

import android.util.Log;
import android.view.View;

import app.community.bean.News;
import app.parking.config.ConfigManager;
import app.parking.model2.CityConfig;
import app.util2.AppUtils;
import com.zaltelin.ui.preferences.HomeLayout;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.io.IOException;

public class HomeRecommendCallback implements Callback<News> {
  public final HomeLayout homeLayout;

  public HomeRecommendCallback(HomeLayout homeLayout) {
    this.homeLayout = homeLayout;
  }

  @Override public void onResponse(Call<News> call, Response<News> response) {
    if (response.isSuccessful()) {
      News item = response.body();
      // A null body, or a title or news id that fails isValidText, hides the whole container.
      if (item == null || !AppUtils.isValidText(item.getTitle())
          || !AppUtils.isValidText(item.getNewsId())) {
        HomeLayout.getBinding(homeLayout).shopContainer.setVisibility(View.GONE);
      } else {
        HomeLayout.getBinding(homeLayout).shopMoreTv.setText(item.getTitle());
        CityConfig cityConfig = ConfigManager.getInstance().cityConfig;
        // Even for a valid item, the container is visible only when the current city config
        // supports the home news banner.
        HomeLayout.getBinding(homeLayout).shopContainer.setVisibility(cityConfig.isSupportHomeNewsBanner() ? View.VISIBLE : View.GONE);
        HomeLayout.getBinding(homeLayout).shopContainer.setOnClickListener(new HomeRecommendClickListener(this, item));
      }
    } else {
      // Reading errorBody can throw IOException, which is printed and not rethrown.
      try {
        Log.i("getRecommendList",
            AppUtils.httpErrorMessage(response.code(), response.errorBody().string(),
                null));
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  @Override public void onFailure(Call<News> call, Throwable throwable) {
    Log.i("getRecommendList", AppUtils.errorMessage(throwable));
  }
}
