/*
 * Wraps a caller's callback for an access-token reply: a success result is cast to BaseOcrResult,
 * stored on the client, then forwarded. A failure is passed straight through without touching the
 * client.
 */
package app.ocr.callback;

import app.ocr.callback.error.OcrError;
import app.ocr.callback.model.BaseOcrResult;

/**
 * token的回调
 */
public class AccessTokenCallback implements OcrCallback {

    public final OcrClient client;

    public final OcrCallback callback;

    public AccessTokenCallback(OcrClient client, OcrCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void request(OcrError error) {
        callback.request(error);
    }

    /**
     * 先交给 client 保存，再转发给调用方
     * @param result 结果
     */
    @Override
    public void onResult(Object result) {
        // A result of any other type throws ClassCastException here, before the client is changed.
        BaseOcrResult r = (BaseOcrResult) result;
        client.setAccessToken(r);
        callback.onResult(r);
    }

}
