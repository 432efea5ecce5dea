package app.util.view;

import model.CommentSubmitResult;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * 空回调用于前往Http请求，不做任何处理
 */
public final class EmptyRetrofitCallback implements ApiCallback<CommentSubmitResult>{

	/**
	 * Response and failure are both ignored, so callers learn nothing about the outcome of the
	 * request.
	 */
	@Override
	public void onResponse(ApiCall<CommentSubmitResult> call, ApiResponse<CommentSubmitResult> response) {

	}

	@Override
	public void onFailure(ApiCall<CommentSubmitResult> call, Throwable t) {

	}
}
