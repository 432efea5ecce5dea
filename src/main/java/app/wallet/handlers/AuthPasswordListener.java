/*
 * Starts opening password-free deduction once the pay password is complete, using the contract
 * parameters the screen received as a JSON string extra.
 */
package app.wallet.handlers;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltelin.ui.wallet.OpenFreePwdAuthenticationActivity;
import com.zaltelin.ui.wallet.preferences.PasswordLayout;

import java.util.Map;

/** The pay password makes the deduction contract of the "params" extra and signs it. */
public class AuthPasswordListener implements PasswordLayout.CompleteListener {
    public final OpenFreePwdAuthenticationActivity activity;

    public AuthPasswordListener(OpenFreePwdAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPasswordComplete(String password) {
        // The TypeToken keeps the generic Map<String, String> type that a plain class literal
        // would lose; if the extra is absent, Gson gives a null map.
        Map<String, String> params = new Gson().fromJson(activity.getIntent().getStringExtra("params"),
                new TypeToken<Map<String, String>>() { }.getType());
        OpenFreePwdAuthenticationActivity.openFreePwd(activity, params, password);
    }
}
