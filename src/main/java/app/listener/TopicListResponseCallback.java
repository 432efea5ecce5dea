/*
 * Retrofit callback for the topic list, which closes the progress dialog first in every case. On
 * success it stores the next page link from the response through setKeyword and shows the body. On
 * an HTTP error it shows a toast built from the code and error body, then shows a null list. On a
 * transport failure it only shows the error as a toast.
 */
package app.listener;

import app.community.bean.Topic;
import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import com.zaltelin.ui.TopicListActivity;

import java.io.IOException;
import java.util.List;

public class TopicListResponseCallback implements Callback<List<Topic>> {
    public final TopicListActivity activity;

    public TopicListResponseCallback(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<Topic>> call, Response<List<Topic>> response) {
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            TopicListActivity.setKeyword(activity, LinkHeaderUtils.getNextPageLink(response));
            TopicListActivity.showTopics(activity, response.body());
        } else {
            try {
                // Reading errorBody can throw IOException. If it does, no toast appears, but the
                // null list is still shown.
                String message = AppUtils.httpErrorMessage(response.code(),
                        response.errorBody().string(), null);
                AppUtils.showToast(activity, message);
            } catch (IOException e) {
                e.printStackTrace();
            }
            TopicListActivity.showTopics(activity, (List<Topic>) null);
        }
    }

    @Override
    public void onFailure(Call<List<Topic>> call, Throwable throwable) {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
    }
}
