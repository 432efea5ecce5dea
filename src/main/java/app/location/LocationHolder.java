/*
 * Process-wide singleton holding the last location either listener received, and a fixed latitude,
 * longitude pair.
 */
package app.location;

import com.amap.api.location.AMapLocation;

// holds the most recently received location
public class LocationHolder {

    public AMapLocation lastLocation = null;

    public static LocationHolder instance = null;
    public synchronized static LocationHolder getInstance() {
        if (instance == null) {
            instance = new LocationHolder();
        }
        return instance;
    }

    // latitude, longitude
    public double[] getDefaultCoordinates() {
        // A new array each call, so a caller may change it freely.
        return new double[] {41.80472,123.43435};
    }
}
