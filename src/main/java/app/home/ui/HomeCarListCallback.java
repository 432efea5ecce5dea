/*
 * Takes the home topic list from a Retrofit call, stores its first topic on the layout (or null
 * when the list is empty) and rebinds the topic views; errors are shown as toasts.
 */
package app.home.ui;

import app.community.bean.Topic;
import app.util2.AppUtils;

import com.zaltelin.ui.preferences.HomeLayout;

import java.io.IOException;
import java.util.List;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class HomeCarListCallback implements Callback<List<Topic>> {

    public final HomeLayout homeLayout;

    public HomeCarListCallback(HomeLayout layout1) {
        this.homeLayout = layout1;
    }

    @Override
    public void onResponse(Call<List<Topic>> call, Response<List<Topic>> resp) {
        // The requested flag is cleared before anything else, both here and in onFailure, so it is
        // reset whatever the outcome.
        HomeLayout.setTopicRequested(homeLayout, false);
        if (resp.isSuccessful()) {
            if (resp.body() != null && resp.body().size() > 0) {
                // Only element 0 is kept; for example, a body of three topics shows only the first
                // one.
                HomeLayout.setTopicInfo(homeLayout, resp.body().get(0));
                HomeLayout.bindTopicViews(homeLayout);
            } else {
                HomeLayout.setTopicInfo(homeLayout, (Topic) null);
                HomeLayout.bindTopicViews(homeLayout);
            }
        } else {
            try {
                // Reading the error body can throw IOException, which is caught and printed
                // without a toast.
                AppUtils.showToast(homeLayout.getContext(), AppUtils.httpErrorMessage(resp.code(),
                        resp.errorBody().string(),
                        null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<List<Topic>> call, Throwable throwable) {
        HomeLayout.setTopicRequested(homeLayout, false);
        AppUtils.showToast(homeLayout.getContext(),
                AppUtils.errorMessage(throwable));
    }
}
