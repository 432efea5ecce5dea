/*
 * Holds the inputs of one identity-card recognition and acts as the callback of the step before
 * it. On that step's success, its result is ignored and params go to the fixed identity-card
 * endpoint via the shared HttpDispatcher. An IdCardCallback then deletes imageFile and reports to
 * callback. On failure the image is deleted here and the error forwarded.
 */
package app.ocr.callback;

import app.ocr.callback.error.OcrError;
import app.ocr.callback.model.IdCardParams;
import app.ocr.callback.net.HttpDispatcher;
import app.ocr.callback.net.RequestConfig;

import java.io.File;

/**
 * 身份证Request
 */
public class IdCardRequest implements OcrCallback {

    public final OcrClient client;

    public final IdCardParams params;

    public final RequestConfig config;

    public final File imageFile;

    public final OcrCallback callback;

    public IdCardRequest(OcrClient client, IdCardParams params, RequestConfig config, File imageFile,
            OcrCallback callback) {
        this.client = client;
        this.params = params;
        this.config = config;
        this.imageFile = imageFile;
        this.callback = callback;
    }

    @Override
    public void request(OcrError error) {
        if (imageFile != null) {
            imageFile.delete();
        }
        callback.request(error);
    }

    // 上一步成功后发起身份证识别请求
    @Override
    public void onResult(Object result) {
        HttpDispatcher.getInstance()
                .send(client.buildRequestUrl("https://aip.baidubce.com/rest/2.0/ocr/v1/idcard?"), params, config,
                        new IdCardCallback(this));
    }

}
