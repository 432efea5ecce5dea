/*
 * Opens CarInfoActivity on click, but when AccountManager reports isStateChanged as false it opens
 * the login screen through LoginNavigator instead.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import app.login.LoginNavigator;

import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.ui.CarInfoActivity;
import com.zaltelin.ui.preferences.MeLayout;

//车辆信息
public class CarInfoClickListener implements View.OnClickListener {
    public final MeLayout meLayout;

    public CarInfoClickListener(MeLayout layout1) {
        meLayout = layout1;
    }

    @Override
    public void onClick(View v) {
        if (!AccountManager.getInstance().isStateChanged()) {
            LoginNavigator.getInstance().openLogin(MeLayout.contextOf(meLayout));
            // Returning here keeps the car info screen from being started in addition to the login
            // screen.
            return;
        }
        Intent intent = new Intent(MeLayout.contextOf(meLayout), CarInfoActivity.class);
        MeLayout.contextOf(meLayout).startActivity(intent);
    }
}
