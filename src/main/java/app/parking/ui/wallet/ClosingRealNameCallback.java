/*
 * Reports the result of closing the real-name record back to ClosingRealNameAuthenticationActivity
 * through its static onCloseSuccess and onCloseFailure. On failure, SignedAnswer's own handling
 * runs first and the screen's failure step after it.
 */
package app.parking.ui.wallet;

import app.result.SignedRequest;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.ui.wallet.ClosingRealNameAuthenticationActivity;

import java.util.Map;

/** The answer to closing the real-name record: the screen shows success or failure. */
public class ClosingRealNameCallback extends SignedAnswer<SignedRequest> {

    public ClosingRealNameCallback(ClosingRealNameAuthenticationActivity activity) {
        super(activity);
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        // activity is the SignedAnswer field; the cast holds because the constructor only accepts
        // this activity type.
        ClosingRealNameAuthenticationActivity.onCloseSuccess((ClosingRealNameAuthenticationActivity) activity);
    }

    @Override
    public void onFailed(int code, String message) {
        // The inherited failure handling runs before the screen switches to its failure state.
        super.onFailed(code, message);
        ClosingRealNameAuthenticationActivity.onCloseFailure((ClosingRealNameAuthenticationActivity) activity);
    }
}
