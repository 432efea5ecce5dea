/*
 * Retrofit callback for statistics uploads; a response is ignored, and only a failure is logged.
 */
package app.util.view;

import android.util.Log;

import app.util2.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 统计上传的回调
 */
public final class StatisticsLogCallback implements Callback<Object>{

	@Override
	public void onResponse(Call<Object> call, Response<Object> response) {

	}

	@Override
	public void onFailure(Call<Object> call, Throwable throwable) {
		// Failures are logged at info level under a fixed tag, with the message built by AppUtils.
		Log.i("sendNewsStatistics", AppUtils.errorMessage(throwable));
	}
}
