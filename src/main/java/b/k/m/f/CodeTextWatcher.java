package b.k.m.f;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaltelin.ui.passport.LoginActivity;

/**
 * A code in the code field makes the code ready; the login button is enabled when the phone
 * field holds text as well.
 */
public class CodeTextWatcher implements TextWatcher {
    public final LoginActivity activity;

    public CodeTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.codeReady = editable.length() > 0;
        activity.loginButton.setEnabled(activity.codeReady && activity.hasPhoneText);
    }
}
