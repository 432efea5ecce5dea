/*
 * Handles the answer to creating the password-free deduction contract. The password is kept in a
 * field because the asynchronous answer arrives without it, and authentication needs both it and
 * the returned contract_id.
 */
package app.wallet.handlers;

import app.result.CreateOrderResult;

import com.zaltelin.ui.wallet.OpenFreePwdAuthenticationActivity;

import java.util.Map;

/** The deduction contract is made: it is signed with the password given. */
public class AuthOpenFreePwdCallback extends SignedAnswer<CreateOrderResult> {
    public final OpenFreePwdAuthenticationActivity auth;
    public final String password;

    public AuthOpenFreePwdCallback(OpenFreePwdAuthenticationActivity activity, String password) {
        super(activity);
        this.auth = activity;
        this.password = password;
    }

    @Override
    public void onSuccess(CreateOrderResult request, Map<String, String> fields) {
        OpenFreePwdAuthenticationActivity.authenticate(auth, fields.get("contract_id"), password);
    }

    @Override
    public void onFailed(int code, String message) {
        // Emptying the boxes first lets the user type again; the shared failure handling then
        // runs.
        OpenFreePwdAuthenticationActivity.getPasswordLayout(auth).clearInput();
        super.onFailed(code, message);
    }
}
