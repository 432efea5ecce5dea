/*
 * Receives location fixes and updates the map activity. The location fragment's animation is
 * stopped in both cases, and its status becomes 1 for an invalid fix and 2 for a valid one. A
 * valid fix also moves the marker to the new coordinates. The activity's map listener, when one is
 * set, is then told of the error or passed the location.
 */
package app.map.permission;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;

import app.location.LocationCallback;
import app.util.CommonUtils;

import com.zaltelin.ui.base.BaseMapActivity;

public class LocationUpdateListener implements LocationCallback {
    public final BaseMapActivity activity;

    public LocationUpdateListener(BaseMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Validity is judged by CommonUtils.isLocationValid, so a fix that fails it never reaches
        // the marker.
        boolean fail = !CommonUtils.isLocationValid(location);
        if (fail) {
            BaseMapActivity.getLocationFragment(activity).stopAnimation();
            BaseMapActivity.getLocationFragment(activity).setStatus(1);
            // The map listener may be null, so it is checked before each notice.
            if (BaseMapActivity.getMapListener(activity) != null) {
                BaseMapActivity.getMapListener(activity).onLocationError();
            }
        } else {
            BaseMapActivity.getLocationFragment(activity).stopAnimation();
            BaseMapActivity.getLocationFragment(activity).setStatus(2);
            BaseMapActivity.getUfoMarker(activity).setPosition(new LatLng(location.getLatitude(), location.getLongitude()));
            if (BaseMapActivity.getMapListener(activity) != null) {
                BaseMapActivity.getMapListener(activity).onLocationChanged(location);
            }
        }
    }
}
