/*
 * When the parking map panel asks for permissions, requests the required set with request code 1
 * and sends the outcome to the main activity's permission callback, the same call the home
 * layout's refresh makes.
 */
package app.listener;

import app.util2.AppUtils;
import app.permission.PermissionConstants;
import app.home.ui.ParkingMapPanel;

import com.zaltelin.ui.MainActivity;

public class MainActionCallback implements ParkingMapPanel.Callback {

    public final MainActivity activity;

    public MainActionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestPermission() {
        AppUtils.requestPermissionsWithCallback(activity, PermissionConstants.REQUIRED_PERMISSIONS, 1,
                MainActivity.getPermissionCallback(activity));
    }
}
