/*
 * Answers the web page's location request. It builds a JSON object holding lat and lon, taken from
 * the fix when CommonUtils.isLocationValid accepts it and from the location handler's default
 * location otherwise. The string form is sent through the handler's callback.
 */
package app.listener;

import com.amap.api.location.AMapLocation;
import com.zaltelin.ui.JsBridgeActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.parking.bridge.handler.LocationHandler;
import app.location.LocationCallback;
import app.util.CommonUtils;

public class JsBridgeLocationListener implements LocationCallback {
    public final JsBridgeActivity activity;

    public JsBridgeLocationListener(JsBridgeActivity jsBridgeActivity) {
        this.activity = jsBridgeActivity;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        JSONObject jsonObject = new JSONObject();
        if (CommonUtils.isLocationValid(aMapLocation)) {
            try {
                // JSONObject.put with a double throws JSONException for NaN or infinite values.
                // The exception is only printed, and that key is left out.
                jsonObject.put("lat", aMapLocation.getLatitude());
                jsonObject.put("lon", aMapLocation.getLongitude());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Fall back to the default location
            try {
                jsonObject.put("lat", LocationHandler.defaultLocation.latitude);
                jsonObject.put("lon", LocationHandler.defaultLocation.longitude);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        // The reply is sent even if a put failed, so it can lack keys; a full reply looks like
        // {"lat":1.5,"lon":2.5}.
        LocationHandler jsHandler = JsBridgeActivity.getLocationHandler(this.activity);
        String param = jsonObject.toString();
        jsHandler.callback.respond(param);
    }
}
