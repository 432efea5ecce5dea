/*
 * Retrofit callback for comment-submit calls that discards both the response and any failure.
 */
package app.util.view;

import model.CommentSubmitResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 空回调用于前往Http请求，不做任何处理
 */
public final class EmptyRetrofitCallback implements Callback<CommentSubmitResult>{

	@Override
	public void onResponse(Call<CommentSubmitResult> call, Response<CommentSubmitResult> response) {

	}

	@Override
	public void onFailure(Call<CommentSubmitResult> call, Throwable t) {

	}
}
