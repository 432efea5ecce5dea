package app.park.ui;

import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.preferences.MeLayout;

/**
 * Handed to the Me tab so that its logout confirmation can bring MainActivity back to the Home
 * tab (app.home.ui.LogoutConfirmListener).
 */
public class LogoutListener implements MeLayout.LogoutListener {

    public final MainActivity activity;

    public LogoutListener(MainActivity activity) {
        this.activity = activity;
    }
}
