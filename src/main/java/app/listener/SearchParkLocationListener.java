/*
 * Passes a location fix to the search park screen's parking view. If CommonUtils accepts the fix
 * as valid, the view's location, coordinates, address (the POI name) and map center are updated,
 * then success is signalled. An invalid fix clears the view's location and signals failure.
 */
package app.listener;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.zaltelin.ui.SearchParkActivity;

import app.location.LocationCallback;
import app.util.CommonUtils;

public class SearchParkLocationListener implements LocationCallback {
    public final SearchParkActivity activity;

    public SearchParkLocationListener(SearchParkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (CommonUtils.isLocationValid(aMapLocation)) {
            SearchParkActivity.getParkingView(activity).updateLocation(aMapLocation);
            LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            SearchParkActivity.getParkingView(activity).setLocation(latLng);
            SearchParkActivity.getParkingView(activity).setAddress(aMapLocation.getPoiName());
            SearchParkActivity.getParkingView(activity).updateCenter(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            // Success is signalled only after the location, address and center are set, so the
            // view's success handling sees the new values.
            SearchParkActivity.getParkingView(activity).onLocationSuccess();
        } else {
            SearchParkActivity.getParkingView(activity).clearLocation();
            SearchParkActivity.getParkingView(activity).onLocationFailed();
        }
    }
}
