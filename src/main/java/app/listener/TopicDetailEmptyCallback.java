/*
 * Retrofit callback for topic detail requests that ignores their outcome. Both success and failure
 * are dropped, and the activity passed in is not stored.
 */
package app.listener;

import com.zaltelin.ui.TopicDetailActivity;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class TopicDetailEmptyCallback implements Callback<ResponseBody> {

    public TopicDetailEmptyCallback(TopicDetailActivity activity) {
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
    }
}
