/*
 * Receives the result of reporting home news click counts; successes are ignored, and failures are
 * only logged under the tag sendNewsStatistics, with no toast.
 */
package app.home.ui;

import android.util.Log;

import app.util2.AppUtils;

import com.zaltelin.ui.preferences.HomeLayout;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

//发送首页新闻的点击次数
public class HomeStatisticsCallback implements Callback<Object> {
    public HomeStatisticsCallback(HomeLayout layout1) {
    }

    @Override
    public void onFailure(Call<Object> call, Throwable throwable) {
        //统计失败影响不大，无需弹Toast
        String msg = AppUtils.errorMessage(throwable);
        Log.i("sendNewsStatistics", msg);
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> objectResponse) {
    }
}
