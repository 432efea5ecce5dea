/*
 * Relays each one-shot fix, including a fixed position posted by LocationFacade. It stores the fix
 * in LocationHolder before calling the manager's callback, if one is set.
 */
package app.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

public class OnceLocationListener implements AMapLocationListener {

    public final OnceLocationManager manager;

    public OnceLocationListener(OnceLocationManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        LocationHolder.getInstance().lastLocation = aMapLocation;
        if (null != manager.callback) {
            manager.callback.onLocationChanged(aMapLocation);
        }
    }
}
