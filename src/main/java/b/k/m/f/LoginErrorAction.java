package b.k.m.f;

import app.util.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.ui.passport.LoginActivity;

import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

/**
 * The login failed (a wrong or used code answers 403): an error answer is read by the login
 * screen, any other failure is shown as it is.
 */
public class LoginErrorAction implements Consumer<Throwable> {
    public final LoginActivity activity;

    public LoginErrorAction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        if (throwable instanceof HttpException) {
            activity.handleAuthenResponse(((HttpException) throwable).response());
        } else {
            CommonUtils.dismissProgressDialog();
            AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
        }
    }
}
