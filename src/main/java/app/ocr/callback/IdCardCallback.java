/*
 * Final stage of an identity-card recognition: on either outcome the request's image file is
 * deleted, then the outcome is passed on to the request's callback if it is not null.
 */
package app.ocr.callback;

import app.ocr.callback.error.OcrError;
import app.ocr.callback.model.GeneralOcrResult;

/**
 * 调用onResult
 * 身份证的OCR回调;
 */
public class IdCardCallback implements OcrCallback {

    public final IdCardRequest request;

    public IdCardCallback(IdCardRequest request) {
        this.request = request;
    }

    /**
     * 失败的回调
     * @param error 错误
     */
    @Override
    public void request(OcrError error) {
        request.imageFile.delete();

        if (request.callback != null) {
            request.callback.request(error);
        }
    }

    /**
     * 成功的回调
     * @param result 识别结果
     */
    @Override
    public void onResult(Object result) {
        // The result must be a GeneralOcrResult; any other type throws before the file is deleted.
        GeneralOcrResult r = (GeneralOcrResult) result;
        request.imageFile.delete();
        if (request.callback != null) {
            request.callback.onResult(r);
        }
    }

}
