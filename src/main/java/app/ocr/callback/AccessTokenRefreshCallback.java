/*
 * Behaves exactly like AccessTokenCallback: a success result is cast to BaseOcrResult and stored
 * on the client before the wrapped callback runs, and errors pass through unchanged.
 */
package app.ocr.callback;

import app.ocr.callback.error.OcrError;
import app.ocr.callback.model.BaseOcrResult;

/**
 * token的回调
 */
public class AccessTokenRefreshCallback implements OcrCallback {

    public final OcrClient client;

    public final OcrCallback callback;

    public AccessTokenRefreshCallback(OcrClient client, OcrCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void request(OcrError error) {
        callback.request(error);
    }

    @Override
    public void onResult(Object result) {
        BaseOcrResult r = (BaseOcrResult) result;
        client.setAccessToken(r);
        callback.onResult(r);
    }

}
