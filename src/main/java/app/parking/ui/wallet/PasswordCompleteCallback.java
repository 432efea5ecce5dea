package app.parking.ui.wallet;

import app.util2.AppUtils;

import com.zaltelin.ui.wallet.ConfirmPayPwdActivity;
import com.zaltelin.ui.wallet.preferences.PasswordLayout;

/**
 * The second entry of a new pay password: the same six digits as the first set it; other digits
 * go back to the first entry, which starts empty again.
 */
public class PasswordCompleteCallback implements PasswordLayout.CompleteListener {
    public final ConfirmPayPwdActivity activity;

    public PasswordCompleteCallback(ConfirmPayPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPasswordComplete(String password) {
        if (password.equals(activity.getIntent().getStringExtra("password"))) {
            ConfirmPayPwdActivity.setNewPassword(activity, password);
        } else {
            AppUtils.showToast(activity, "两次输入的密码不一致，请重新设置");
            activity.finish();
        }
    }
}
