package app.core.ui.listener;

import android.view.View;

import com.amap.api.location.AMapLocation;
import com.zaltelin.ui.preferences.BasicMapLayout;

import app.location.LocationCallback;
import app.location.LocationFacade;

/**
 * The map's location button: asks for a one-shot fix (the button shows "locating"), then puts the
 * location marker on the fix and moves the camera there.
 */
public class LocationClickListener implements View.OnClickListener, LocationCallback {

    public final BasicMapLayout layout;

    public LocationClickListener(BasicMapLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.setLocatingLevel();
        LocationFacade.startOnceLocation(layout.getContext(), this);
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null || location.getErrorCode() != 0) {
            return;
        }
        layout.updateLocation(location);
        layout.moveCamera(new double[]{location.getLatitude(), location.getLongitude()}, 16);
    }
}
