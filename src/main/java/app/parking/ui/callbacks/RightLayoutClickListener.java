/*
 * Starts the parking records screen by its class name from the layout's Context, unless the
 * account check fails, in which case the login screen opens.
 */
package app.parking.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.ui.preferences.MeLayout;

import app.login.LoginNavigator;

/**
 * The Me tab's parking-records row: behind the login gate, the user's parking records.
 */
public class RightLayoutClickListener implements View.OnClickListener {

    public static final String SCREEN = "com.zaltelin.ui.ParkingRecordsActivity";

    public final MeLayout meLayout;

    public RightLayoutClickListener(MeLayout meLayout) {
        this.meLayout = meLayout;
    }

    @Override
    public void onClick(View v) {
        if (!AccountManager.getInstance().isStateChanged()) {
            LoginNavigator.getInstance().openLogin(MeLayout.contextOf(meLayout));
            return;
        }
        // The intent is explicit, by class name, so SCREEN must match an activity declared in the
        // app, or startActivity throws.
        Intent intent = new Intent();
        intent.setClassName(MeLayout.contextOf(meLayout), SCREEN);
        MeLayout.contextOf(meLayout).startActivity(intent);
    }
}
