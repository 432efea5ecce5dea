/*
 * Final stage of a general recognition: on either outcome the request's image file is deleted,
 * then the outcome is handed to the request's callback when one is set.
 */
package app.ocr.callback;

import app.ocr.callback.error.OcrError;
import app.ocr.callback.model.GeneralResult;

/**
 * 通用OCR的回调
 */
public class GeneralOcrCallback implements OcrCallback {

    public final GeneralOcrRequest request;

    public GeneralOcrCallback(GeneralOcrRequest request) {
        this.request = request;
    }

    @Override
    public void request(OcrError error) {
        // 删除的功能
        request.imageFile.delete();

        if (request.callback != null) {
            request.callback.request(error);
        }
    }

    @Override
    public void onResult(Object result) {
        // Any result other than a GeneralResult throws here, before the file is deleted.
        GeneralResult r = (GeneralResult) result;
        request.imageFile.delete();

        if (request.callback != null) {
            request.callback.onResult(r);
        }
    }

}
