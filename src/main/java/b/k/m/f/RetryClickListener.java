package b.k.m.f;

import android.view.View;

import com.zaltelin.ui.passport.LoginActivity;

/**
 * A tap on the failed slider asks whether its page can be reached again.
 */
public class RetryClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public RetryClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.requestAliAuthen();
    }
}
