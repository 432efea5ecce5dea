package b.k.m.f;

import com.zaltelin.ui.passport.LoginActivity;

import io.reactivex.functions.Consumer;

/**
 * The slider page answers again: the login screen loads it anew.
 */
public class AliAuthenSuccessAction implements Consumer<Boolean> {
    public final LoginActivity activity;

    public AliAuthenSuccessAction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean reachable) {
        activity.onAuthenReady();
    }
}
