/*
 * Retrofit callback for a raw response body whose success and failure handlers both do nothing, so
 * the outcome of the call is discarded.
 */
package app.home.ui;

import com.zaltelin.ui.preferences.HomeLayout;
import retrofit2.Callback;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

public class HomeEmptyCallback implements Callback<ResponseBody> {
    public HomeEmptyCallback(HomeLayout layout1) {
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> result) {
    }
}
