/*
 * Handles the answer to the last authentication step of password-free deduction: success opens the
 * success screen, while failure empties the password boxes before the shared failure handling
 * runs, so the next attempt starts from blank boxes.
 */
package app.wallet.handlers;

import android.content.Intent;

import app.result.SignedRequest;

import com.zaltelin.ui.wallet.OpenFreePwdAuthenticationActivity;
import com.zaltelin.ui.wallet.OpenFreePwdSuccessActivity;

import java.util.Map;

/** The contract is signed: password-free deduction is open, the success screen says so. */
public class AuthVerifyCallback extends SignedAnswer<SignedRequest> {
    public final OpenFreePwdAuthenticationActivity auth;

    public AuthVerifyCallback(OpenFreePwdAuthenticationActivity activity) {
        super(activity);
        this.auth = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        auth.startActivity(new Intent(auth, OpenFreePwdSuccessActivity.class));
    }

    @Override
    public void onFailed(int code, String message) {
        OpenFreePwdAuthenticationActivity.getPasswordLayout(auth).clearInput();
        super.onFailed(code, message);
    }
}
