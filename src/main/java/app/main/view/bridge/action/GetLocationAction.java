/*
 * Bridge action that starts a single location fix and answers the page once the fix arrives, with
 * this object acting as the LocationCallback.
 */
package app.main.view.bridge.action;

import com.amap.api.location.AMapLocation;

import app.location.LocationCallback;
import app.location.LocationFacade;
import app.main.view.bridge.JsAction;
import app.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Locates the device once and answers {"lat":…,"lon":…}; without a valid fix, the default
 * location.
 */
public class GetLocationAction extends JsAction implements LocationCallback {

    /**
     * Kept because the answer comes later in onLocationChanged, which has no params of its own.
     */
    public String params;

    @Override
    public void execute(String params) {
        this.params = params;
        // The location request is started on the main thread, since execute runs on a pool thread.
        runOnUiThread(() -> LocationFacade.startOnceLocation(getContext(), this));
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        double[] point = LocationFacade.getDefaultCoordinates();
        if (CommonUtils.isLocationValid(location)) {
            point = new double[] {location.getLatitude(), location.getLongitude()};
        }
        JSONObject object = new JSONObject();
        try {
            // A JSON error is only logged; the page may then get an object without lat or lon.
            object.put("lat", point[0]);
            object.put("lon", point[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback(params, object.toString());
    }
}
