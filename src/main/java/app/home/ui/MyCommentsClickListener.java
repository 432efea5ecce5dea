/*
 * Opens MyCommentsActivity from MeLayout's context. If AccountManager reports isStateChanged as
 * false, it starts the login flow through LoginNavigator instead of opening the page.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import app.login.LoginNavigator;
import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.ui.MyCommentsActivity;
import com.zaltelin.ui.preferences.MeLayout;

public class MyCommentsClickListener implements View.OnClickListener {
  public final MeLayout meLayout;

  public MyCommentsClickListener(MeLayout meLayout) {
    this.meLayout = meLayout;
  }

  @Override public void onClick(View v) {
    // Only one branch runs per click; after login the user must tap again to reach the page.
    if (!AccountManager.getInstance().isStateChanged()) {
      LoginNavigator.getInstance().startLogin(MeLayout.contextOf(meLayout));
    } else {
      Intent intent = new Intent(MeLayout.contextOf(meLayout), MyCommentsActivity.class);
      MeLayout.contextOf(meLayout).startActivity(intent);
    }
  }
}
