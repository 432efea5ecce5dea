package app.parking.ui.callbacks;

import android.view.View;

import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.ui.preferences.MeLayout;

import app.login.LoginNavigator;

/**
 * The Me tab's frequent-places row: it needs a signed-in user with a verified car, so it checks
 * the car verification first (MeLayoutLoginConsumer offers the verification when there is none).
 */
public class TipLayoutClickListener implements View.OnClickListener {

    public final MeLayout meLayout;

    public TipLayoutClickListener(MeLayout meLayout) {
        this.meLayout = meLayout;
    }

    @Override
    public void onClick(View v) {
        if (!AccountManager.getInstance().isStateChanged()) {
            LoginNavigator.getInstance().openLogin(MeLayout.contextOf(meLayout));
            return;
        }
        MeLayout.accessGetCarIdentityStatus(meLayout);
    }
}
