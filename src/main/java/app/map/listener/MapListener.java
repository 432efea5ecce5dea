package app.map.listener;

import com.amap.api.location.AMapLocation;

/**
 * What a map screen hears from BaseMapActivity: each location fix, a failed fix, and a change of
 * the map's state.
 */
public interface MapListener {

    void onLocationChanged(AMapLocation location);

    void onLocationError();

    void onMapStatusChanged();
}
