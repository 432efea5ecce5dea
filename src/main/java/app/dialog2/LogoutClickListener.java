/*
 * Handler for LoginExpiredDialog's logout button. It dismisses the dialog, clears the local
 * account, finishes all activities through BaseActivity, and then hands the logout to
 * AppNavigator.
 */
package app.dialog2;

import android.view.View;

import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.ui.base.BaseActivity;

import app.base.AppNavigator;

public class LogoutClickListener implements View.OnClickListener {
    public final LoginExpiredDialog dialog;

    public LogoutClickListener(LoginExpiredDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        AccountManager.getInstance().logoutLocal();
        ((BaseActivity) LoginExpiredDialog.contextOf(dialog)).finishAllActivities();
        // The cast just above requires the dialog's context to be a BaseActivity; otherwise it
        // throws ClassCastException.
        AppNavigator.getInstance().onLogout(LoginExpiredDialog.contextOf(dialog));
    }
}
