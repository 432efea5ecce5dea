/*
 * Fills the layout's menu item list from a Retrofit call. rebuildMenuItems runs first and fetched
 * items are appended after it. updateNavigatorAdapter is then called with true on success, or with
 * false on an HTTP error or a failure, and errors also show a toast.
 */
package app.home.ui;

import app.parking.config.ConfigManager;
import app.parking.model2.MenuItem;
import app.util2.AppUtils;

import com.zaltelin.ui.preferences.HomeLayout;

import java.io.IOException;
import java.util.List;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class HomeCardListCallback implements Callback<List<MenuItem>> {
    public final HomeLayout homeLayout;

    public HomeCardListCallback(HomeLayout layout1) {
        homeLayout = layout1;
    }

    @Override
    public void onFailure(Call<List<MenuItem>> call, Throwable throwable) {
        HomeLayout.rebuildMenuItems(homeLayout);
        HomeLayout.updateNavigatorAdapter(homeLayout, false);
        String msg = AppUtils.errorMessage(throwable);
        AppUtils.showToast(homeLayout.getContext(), msg);
    }

    @Override
    public void onResponse(Call<List<MenuItem>> call, Response<List<MenuItem>> mcListResponse) {
        // When the city config does not support the full menu, the response is dropped before
        // rebuildMenuItems runs, so the menu is left untouched; onFailure has no such check.
        if (!ConfigManager.getInstance().cityConfig.isSupportHomeMenusAll()) {
            return;
        }
        HomeLayout.rebuildMenuItems(homeLayout);
        if (mcListResponse.isSuccessful()) {
            List<MenuItem> topicList = mcListResponse.body();
            if (AppUtils.isNotEmptyList(topicList)) {
                // An empty or null body appends nothing, yet the adapter is still updated with
                // true.
                HomeLayout.getMenuItems(homeLayout).addAll(topicList);
            }
            HomeLayout.updateNavigatorAdapter(homeLayout, true);
        } else {
            try {
                HomeLayout.updateNavigatorAdapter(homeLayout, false);
                String msg = AppUtils.httpErrorMessage(mcListResponse.code(),
                        mcListResponse.errorBody().string(), null);
                AppUtils.showToast(homeLayout.getContext(), msg);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
