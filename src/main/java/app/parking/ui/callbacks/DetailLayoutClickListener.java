/*
 * Opens the coupon list screen by class name when the Me tab's coupons row is tapped, or the login
 * screen instead when the account check fails.
 */
package app.parking.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.ui.preferences.MeLayout;

import app.login.LoginNavigator;

/**
 * The Me tab's coupons row: behind the login gate, the user's coupons.
 */
public class DetailLayoutClickListener implements View.OnClickListener {

    public static final String SCREEN = "com.zaltelin.ui.CouponsListActivity";

    public final MeLayout meLayout;

    public DetailLayoutClickListener(MeLayout meLayout) {
        this.meLayout = meLayout;
    }

    @Override
    public void onClick(View v) {
        // A false isStateChanged sends the user to login and returns, so the coupons screen starts
        // only once it reports true.
        if (!AccountManager.getInstance().isStateChanged()) {
            LoginNavigator.getInstance().openLogin(MeLayout.contextOf(meLayout));
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(MeLayout.contextOf(meLayout), SCREEN);
        MeLayout.contextOf(meLayout).startActivity(intent);
    }
}
