package park.biz.ocr;

import android.os.Handler;
import android.os.Looper;

import app.ocr.callback.OcrCallback;
import app.ocr.callback.error.OcrError;

/**
 * Hands the end of a recognition to the screen's callback on the main thread.
 */
public class OcrResultHandler implements OcrCallback {

    public final OcrCallback callback;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public OcrResultHandler(OcrCallback callback) {
        this.callback = callback;
    }

    @Override
    public void request(final OcrError error) {
        mainHandler.post(() -> callback.request(error));
    }

    @Override
    public void onResult(final Object result) {
        mainHandler.post(() -> callback.onResult(result));
    }
}
