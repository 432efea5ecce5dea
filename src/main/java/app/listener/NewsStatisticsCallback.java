/*
 * Callback for the news statistics request, whose result does not affect the screen. A response of
 * any status is ignored, and a failure is only logged under the sendNewsStatistics tag. The
 * listener passed to the constructor is not kept.
 */
package app.listener;

import android.util.Log;

import app.util2.AppUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class NewsStatisticsCallback  implements Callback<Object> {
    public NewsStatisticsCallback(NewsListItemClickListener newsListItemClickListener) {

    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {

    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        Log.i("sendNewsStatistics", AppUtils.getThrowableMessage(t));
    }

}
