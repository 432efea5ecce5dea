/*
 * Holds the inputs of one general recognition and acts as the callback of the step before it. On
 * that step's success, client.buildRequestUrl(text) gives the target, so the endpoint is chosen by
 * whoever builds the request. params are sent through the shared HttpDispatcher with a
 * GeneralOcrCallback that deletes imageFile and reports to callback. On failure the image is
 * deleted here and the error forwarded.
 */
package app.ocr.callback;

import app.ocr.callback.error.OcrError;
import app.ocr.callback.model.GeneralParams;
import app.ocr.callback.net.HttpDispatcher;
import app.ocr.callback.net.RequestConfig;

import java.io.File;

/**
 * 通用的OCR请求
 */
public class GeneralOcrRequest implements OcrCallback {

    public final OcrClient client;

    public final String text;

    public final GeneralParams params;

    public final RequestConfig config;

    public final File imageFile;

    public final OcrCallback callback;

    public GeneralOcrRequest(OcrClient client, String text, GeneralParams params,
            RequestConfig config, File imageFile,
            OcrCallback callback) {
        this.client = client;
        this.text = text;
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

    // 上一步成功后向 text 指定的地址发起识别请求
    @Override
    public void onResult(Object result) {
        HttpDispatcher.getInstance()
                .send(client.buildRequestUrl(text), params, config, new GeneralOcrCallback(this));
    }

}
