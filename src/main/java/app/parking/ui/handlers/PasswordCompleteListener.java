package app.parking.ui.handlers;

import com.zaltelin.ui.wallet.SetPayPwdActivity;
import com.zaltelin.ui.wallet.preferences.PasswordLayout;

/** The six digits of a new pay password go on to be confirmed. */
public class PasswordCompleteListener implements PasswordLayout.CompleteListener {
    public final SetPayPwdActivity activity;

    public PasswordCompleteListener(SetPayPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPasswordComplete(String password) {
        activity.startConfirmPayPwd(password);
    }
}
