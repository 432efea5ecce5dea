/*
 * A click listener that calls LoginNavigator.startLogin with the stored context when
 * AccountManager reports isStateChanged as false, and does nothing otherwise. The MeLayout
 * argument is not kept.
 */
package app.home.ui;

import android.content.Context;
import android.view.View;

import app.login.LoginNavigator;
import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.ui.preferences.MeLayout;

public class LoginRequiredClickListener implements View.OnClickListener {
  public final Context context;

  public LoginRequiredClickListener(MeLayout meLayout, Context context) {
    this.context = context;
  }

  @Override public void onClick(View v) {
    if (!AccountManager.getInstance().isStateChanged()) {
      LoginNavigator.getInstance().startLogin(context);
    }
  }
}
