/*
 * Relays each fix from the continuous client. It stores the fix as LocationHolder's last location
 * first, so getLastLocation already returns it inside the manager's callback, which runs only when
 * one is set.
 */
package app.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

public class ContinuousLocationListener implements AMapLocationListener {

    public final ContinuousLocationManager manager;

    public ContinuousLocationListener(ContinuousLocationManager manager) {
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
