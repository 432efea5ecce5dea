/*
 * Final stage of a bank-card recognition: on failure or success the request's image file is
 * deleted first, then the outcome goes to the request's callback when one is set.
 */
package app.ocr.callback;

import app.ocr.callback.error.OcrError;
import app.ocr.callback.model.BankCardResult;

/**
 * 银行卡ocr回调
 */
public class BankCardCallback implements OcrCallback {

    public final BankCardRequest request;

    public BankCardCallback(BankCardRequest request) {
        this.request = request;
    }

    @Override
    public void request(OcrError error) {
        request.imageFile.delete();

        if (request.callback != null) {
            request.callback.request(error);
        }
    }

    @Override
    public void onResult(Object result) {
        // A result that is not a BankCardResult throws here, before the image is deleted.
        BankCardResult r = (BankCardResult) result;
        request.imageFile.delete();

        if (request.callback != null) {
            request.callback.onResult(r);
        }
    }

}
