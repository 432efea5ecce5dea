package b.k.m.f;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.auth2.LoginBO;
import app.login.session.ConfigManager;
import app.parking.model.BroadcastActions;

import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.ui.passport.LoginActivity;

import io.reactivex.functions.Consumer;

/**
 * Signed in: the token pair goes into the passport session (ConfigManager) and the platform
 * session (LoginSession), with the profile; the account is remembered for the next login, the
 * app hears the login broadcast, and the user's default car group is asked for before the screen
 * closes.
 */
public class LoginSuccessAction implements Consumer<LoginBO> {
    public final LoginActivity activity;
    public final String account;

    public LoginSuccessAction(LoginActivity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void accept(LoginBO login) {
        // loaded first: on its first use AccountManager reads the stored sign-in into ConfigManager
        AccountManager manager = AccountManager.getInstance();
        ConfigManager config = ConfigManager.getInstance();
        config.saveSession(login.getUserId(), login.getAccessToken(), login.getRefreshToken(), login.getExpiresIn());
        config.mobile = login.getMobile() != null ? login.getMobile() : account;
        config.sex = login.getSex();
        config.nickname = login.getNickname();
        config.gravatar = login.getGravatar();
        manager.updateTokens(login);

        activity.saveAccountHistory();
        activity.clearAccountData();
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(BroadcastActions.loginAction));
        activity.requestDefaultCarGroup();
    }
}
