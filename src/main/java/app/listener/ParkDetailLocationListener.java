/*
 * Location callback for the park detail screen. A null fix or a non-zero error code reports a
 * failed locate to the activity; otherwise the distance to the park may be updated.
 */
package app.listener;

import com.amap.api.location.AMapLocation;
import com.zaltelin.ui.ParkDetailActivity;

import app.location.LocationCallback;
import app.util.CommonUtils;

public class ParkDetailLocationListener implements LocationCallback {
    public final ParkDetailActivity activity;

    public ParkDetailLocationListener(ParkDetailActivity parkDetailActivity) {
        this.activity = parkDetailActivity;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            ParkDetailActivity.onLocateFailed(this.activity);
        } else if (!CommonUtils.isLocationValid(ParkDetailActivity.getUserLocation(this.activity))) {
            ParkDetailActivity parkDetailActivity = this.activity;
            parkDetailActivity.updateDistance(ParkDetailActivity.getParkLocation(this.activity));
        }
    }
}
