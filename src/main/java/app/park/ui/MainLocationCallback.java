package app.park.ui;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.preferences.HomeLayout;

import app.location.LocationCallback;

/**
 * MainActivity's one-shot location fix: a fix goes to the Home tab (address, nearby spots and shops,
 * the city prompt) and to the parking map. A failed fix, e.g. with the device's location switched
 * off, leads to MainActivity's location check, which offers the location settings.
 */
public class MainLocationCallback implements LocationCallback {

    public final MainActivity activity;

    public MainLocationCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null || location.getErrorCode() != 0) {
            MainActivity.updateLocationState(activity);
            return;
        }
        HomeLayout home = MainActivity.getHomeLayout(activity);
        home.setCurLocation(location);
        home.showLocation(location);
        home.updateParkingSpots(location, location.getCityCode());
        home.refreshRepairShops();
        home.promptCitySwitch(location.getCityCode());
        MainActivity.getParkingLayout(activity).setLocation(new LatLng(location.getLatitude(), location.getLongitude()));
    }
}
