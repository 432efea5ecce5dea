package app.parking.bridge.handler;

import com.amap.api.maps.model.LatLng;
import com.zaltelin.ui.JsBridgeActivity;

import app.bridge.MessageHandler;
import app.bridge.ResponseCallback;
import app.location.LocationFacade;

/**
 * getLocation: asks for the location permissions and locates once; JsBridgeLocationListener
 * answers {"lat", "lon"} through callback.
 */
public class LocationHandler implements MessageHandler {

    /**
     * The answer when no valid fix is had.
     */
    public static final LatLng defaultLocation = new LatLng(LocationFacade.getDefaultCoordinates()[0],
            LocationFacade.getDefaultCoordinates()[1]);

    public final JsBridgeActivity activity;
    public ResponseCallback callback;

    public LocationHandler(JsBridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, ResponseCallback callBack) {
        this.callback = callBack;
        activity.requestLocationPermission();
    }
}
