/*
 * Opens MyMonthServiceActivity on click from the MeLayout's context. A false isStateChanged from
 * AccountManager sends the user to login through LoginNavigator instead, and the month service
 * screen is not opened.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import app.login.LoginNavigator;

import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.ui.apollo.MyMonthServiceActivity;
import com.zaltelin.ui.preferences.MeLayout;

//月租服务
public class MonthServiceClickListener implements View.OnClickListener {
    public final MeLayout meLayout;

    public MonthServiceClickListener(MeLayout layout1) {
        meLayout = layout1;
    }

    @Override
    public void onClick(View v) {
        if (!AccountManager.getInstance().isStateChanged()) {
            // Login is opened with the same MeLayout context that would have started the service
            // screen.
            LoginNavigator.getInstance().openLogin(MeLayout.contextOf(meLayout));
            return;
        }
        Intent intent = new Intent(MeLayout.contextOf(meLayout), MyMonthServiceActivity.class);
        MeLayout.contextOf(meLayout).startActivity(intent);
    }
}
