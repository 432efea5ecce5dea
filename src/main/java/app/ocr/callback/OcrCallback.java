package app.ocr.callback;

import app.ocr.callback.error.OcrError;

/**
 * One step of a recognition: hears how the step before it ended.
 */
public interface OcrCallback {

    /**
     * The step failed.
     * @param error 错误
     */
    void request(OcrError error);

    /**
     * The step succeeded.
     * @param result its result (a model.BaseOcrResult)
     */
    void onResult(Object result);
}
