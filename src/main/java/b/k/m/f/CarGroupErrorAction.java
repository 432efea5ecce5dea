package b.k.m.f;

import app.util.CommonUtils;

import com.zaltelin.ui.passport.LoginActivity;

import io.reactivex.functions.Consumer;

/**
 * The default car group could not be asked for; the user is signed in all the same and the
 * screen closes.
 */
public class CarGroupErrorAction implements Consumer<Throwable> {
    public final LoginActivity activity;

    public CarGroupErrorAction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        CommonUtils.dismissProgressDialog();
        activity.finish();
    }
}
