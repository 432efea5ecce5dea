package app.base;

import android.content.Context;
import android.content.Intent;

/**
 * Where the app goes after the session ends: the login-expired dialog closes every activity and
 * hands its context here.
 */
public class AppNavigator {
    public static AppNavigator instance;

    public static synchronized AppNavigator getInstance() {
        if (instance == null) {
            instance = new AppNavigator();
        }
        return instance;
    }

    /**
     * Starts the app again from its launcher screen in a fresh task, signed out.
     */
    public void onLogout(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }
}
