package b.k.m.f;

import app.util.CommonUtils;

import com.zaltelin.ui.passport.LoginActivity;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

/**
 * The default car group has been asked for: the login is done and the screen closes.
 */
public class CarGroupSuccessAction implements Consumer<Response<?>> {
    public final LoginActivity activity;

    public CarGroupSuccessAction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Response<?> response) {
        CommonUtils.dismissProgressDialog();
        activity.finish();
    }
}
