package b.k.m.f;

import android.view.View;

import app.util2.AppUtils;

import com.zaltelin.ui.passport.LoginActivity;

import io.reactivex.functions.Consumer;

/**
 * The slider page still cannot be reached: the retry prompt stays, with the reason in a toast.
 */
public class AliAuthenErrorAction implements Consumer<Throwable> {
    public final LoginActivity activity;

    public AliAuthenErrorAction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        if (activity.isFinishing()) {
            return;
        }
        activity.showLoadFailed();
        AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
    }
}
