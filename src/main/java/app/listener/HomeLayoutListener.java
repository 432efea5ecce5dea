/*
 * Carries out the home layout's actions on the main activity: adding a car license, clearing the
 * location text and requesting the required permissions again, and opening the car list for
 * selection.
 */
package app.listener;

import android.content.Intent;

import app.login.LoginNavigator;
import app.util2.AppUtils;
import app.permission.PermissionConstants;

import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.ui.AddCarLicenseActivity;
import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.SelectCarListActivity;
import com.zaltelin.ui.preferences.HomeLayout;

public class HomeLayoutListener implements HomeLayout.HomeLayoutCallback {
    public final MainActivity activity;

    public HomeLayoutListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onAddCarLicense() {
        // When isStateChanged() returns false, the user goes to login instead of the add-license
        // screen.
        if (!AccountManager.getInstance().isStateChanged()) {
            LoginNavigator.getInstance().startLogin(activity);
        } else {
            Intent intent = new Intent(activity, AddCarLicenseActivity.class);
            activity.startActivity(intent);
        }
    }

    public void refreshAndShowTip() {
        MainActivity.getHomeLayout(activity).clearLocationText();
        AppUtils.requestPermissionsWithCallback(activity, PermissionConstants.REQUIRED_PERMISSIONS, 1,
                MainActivity.getPermissionCallback(activity));
    }

    public void onSelectCar() {
        Intent intent = new Intent(activity, SelectCarListActivity.class);
        // Request code 3 is the code the activity receives back with the selected car's result.
        activity.startActivityForResult(intent, 3);
    }
}
