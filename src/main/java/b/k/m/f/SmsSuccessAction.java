package b.k.m.f;

import app.auth2.MobileCaptchaBO;
import app.util.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.ui.passport.LoginActivity;

import io.reactivex.functions.Consumer;

/**
 * The code was sent: its serie is kept for the login, the 60 s countdown starts and the code
 * field waits for the code.
 */
public class SmsSuccessAction implements Consumer<MobileCaptchaBO> {
    public final LoginActivity activity;

    public SmsSuccessAction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(MobileCaptchaBO captcha) {
        CommonUtils.dismissProgressDialog();
        activity.serie = captcha.getSerie();
        activity.startCountdown();
        activity.resetCodeInput();
        AppUtils.showToast(activity, "验证码已发送");
    }
}
