/*
 * Holds the inputs of one bank-card recognition and acts as the callback of the step that runs
 * before it. When that step succeeds, its result is ignored and params go to the fixed bank-card
 * endpoint through the shared HttpDispatcher. A BankCardCallback then deletes imageFile and
 * reports to callback. When that step fails, the image is deleted here and the error goes straight
 * to callback.
 */
package app.ocr.callback;

import app.ocr.callback.error.OcrError;
import app.ocr.callback.model.BankCardParams;
import app.ocr.callback.net.HttpDispatcher;
import app.ocr.callback.net.RequestConfig;

import java.io.File;

/**
 * BankCard请求
 */
public class BankCardRequest implements OcrCallback {

    public final OcrClient client;

    public final BankCardParams params;

    public final RequestConfig config;

    public final File imageFile;

    public final OcrCallback callback;

    public BankCardRequest(OcrClient client, BankCardParams params, RequestConfig config, File imageFile,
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

    // 上一步成功后发起银行卡识别请求
    @Override
    public void onResult(Object result) {
        HttpDispatcher.getInstance()
                .send(client.buildRequestUrl("https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard?"), params, config,
                        new BankCardCallback(this));
    }

}
