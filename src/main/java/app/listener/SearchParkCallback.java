/*
 * When the parking map panel asks for permission, requests the location permissions with request
 * code 1 and passes the search screen's permission callback to receive the result.
 */
package app.listener;

import com.zaltelin.ui.SearchParkActivity;

import app.home.ui.ParkingMapPanel;
import app.permission.PermissionConstants;
import app.util2.AppUtils;

public class SearchParkCallback implements ParkingMapPanel.OnPermissionRequestListener {

    public final SearchParkActivity activity;

    public SearchParkCallback(SearchParkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRequest() {
        AppUtils.requestPermissionsWithCallback(activity, PermissionConstants.LOCATION_PERMISSIONS,
                1, SearchParkActivity.getPermissionCallback(activity));
    }
}
