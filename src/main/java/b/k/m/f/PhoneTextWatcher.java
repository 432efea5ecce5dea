/*
 * Passes the phone field's text on to the login screen after each edit; the before and during
 * callbacks stay empty.
 */
package b.k.m.f;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaltelin.ui.passport.LoginActivity;

/**
 * The phone field's changes go to LoginActivity.onPhoneTextChanged.
 */
public class PhoneTextWatcher implements TextWatcher {
    public final LoginActivity activity;

    public PhoneTextWatcher(LoginActivity activity) {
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
        // The Editable is the field's live content with the edit already applied, so the screen
        // always judges the current text.
        activity.onPhoneTextChanged(editable);
    }
}
