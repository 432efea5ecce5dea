/*
 * Listens for login and logout broadcasts for the main activity: a login fetches the user info
 * again, a logout resets the identity shown on the home layout, and any other action is ignored.
 */
package app.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.parking.model.BroadcastActions;

import com.zaltelin.ui.MainActivity;

public class MainBroadcastReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public MainBroadcastReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (BroadcastActions.loginAction.equals(intent.getAction())) {
            MainActivity.requestUserInfo(activity);
        } else if (BroadcastActions.logoutAction.equals(intent.getAction())) {
            MainActivity.getHomeLayout(activity).resetIdentity();
        }
    }
}
