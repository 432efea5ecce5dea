package park.helper;

import android.util.Log;

import app.util2.AppUtils;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 活动点击统计上传的回调
 */
public final class ActivityReportCallback implements Callback<ResponseBody> {

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    }

    /**
     * Failures are only logged; the push click goes on to its page either way.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        Log.i("sendActivityStatistics", AppUtils.errorMessage(throwable));
    }
}
