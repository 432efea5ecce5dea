package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The login gate: screens that need a signed-in user open the login screen through it.
 */
public class LoginNavigator {

    /**
     * The phone + SMS code login screen.
     */
    public static final String LOGIN_ACTIVITY = "com.zaltelin.ui.passport.LoginActivity";

    public static LoginNavigator instance;

    public static synchronized LoginNavigator getInstance() {
        if (instance == null) {
            instance = new LoginNavigator();
        }
        return instance;
    }

    public void startLogin(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, LOGIN_ACTIVITY);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void openLogin(Context context) {
        startLogin(context);
    }
}
