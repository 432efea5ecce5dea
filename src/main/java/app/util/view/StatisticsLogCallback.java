package app.util.view;

import android.util.Log;

import app.util2.AppUtils;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * 统计上传的回调
 */
public final class StatisticsLogCallback implements ApiCallback<Object>{

	@Override
	public void onResponse(ApiCall<Object> call, ApiResponse<Object> response) {

	}

	/**
	 * Failures are only logged at info level; successful responses are ignored.
	 */
	@Override
	public void onFailure(ApiCall<Object> call, Throwable throwable) {
		Log.i("sendNewsStatistics", AppUtils.errorMessage(throwable));
	}
}
