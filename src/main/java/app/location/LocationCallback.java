/*
 * Receives each location that a once or continuous listener passes to its manager's callback.
 */
package app.location;

import com.amap.api.location.AMapLocation;

public interface LocationCallback {
    void onLocationChanged(AMapLocation location);
}
