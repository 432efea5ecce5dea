package lib.app.ocr.callback;

import android.util.Log;

import app.ocr.callback.error.OcrError;

/**
 * Hears how the OCR client's start (fetching its access token) ended; OtherSdkWorker hands it to
 * OcrClient.init. A failed start only leaves the client without a token: each recognition asks for
 * one again.
 */
public class OcrCallback implements app.ocr.callback.OcrCallback {

    public static final String TAG = "ocr";

    @Override
    public void request(OcrError error) {
        Log.w(TAG, "ocr token failed: " + error);
    }

    @Override
    public void onResult(Object result) {
        Log.i(TAG, "ocr token ready");
    }
}
