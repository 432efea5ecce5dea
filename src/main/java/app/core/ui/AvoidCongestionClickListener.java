/*
 * Click handler for the avoid-congestion route tab; it acts only when strategy 4 is not already
 * selected. It selects 4 and saves the choice in the user settings. If no route exists yet for
 * that strategy, it shows a progress dialog and recalculates routes. Otherwise it refreshes the
 * route info, overlays and tab colours and fits the camera to the route.
 */
package app.core.ui;

import android.content.DialogInterface;
import android.view.View;

import com.zaltelin.R;
import com.zaltelin.ui.RouteDriveAllMap;

import app.prefs.UserSettings;
import app.util.CommonUtils;

/**
 * Route strategy tab 4 (避堵 avoid congestion), as app.listener.FastestTimeClickListener does for 1.
 */
public class AvoidCongestionClickListener implements View.OnClickListener {

    public final RouteDriveAllMap map;

    public AvoidCongestionClickListener(RouteDriveAllMap map) {
        this.map = map;
    }

    @Override
    public void onClick(View v) {
        if (RouteDriveAllMap.getRouteStrategy(map) != 4) {
            RouteDriveAllMap.setRouteStrategy(map, 4);
            UserSettings.getInstance().routeStrategy = RouteDriveAllMap.getRouteStrategy(map);
            // A null route means strategy 4 has not been calculated yet, so a calculation starts
            // behind a dialog that cannot be cancelled.
            if (RouteDriveAllMap.getRouteAt(map, RouteDriveAllMap.getRouteStrategy(map)) == null) {
                CommonUtils.showProgressDialog(
                        v.getContext(),
                        map.getResources().getString(R.string.pleawse_wait),
                        map.getResources().getString(R.string.route_calc_please_wait),
                        false, (DialogInterface.OnCancelListener) null);
                RouteDriveAllMap.calculateRoutes(map);
            } else {
                RouteDriveAllMap.updateRouteInfo(map);
                RouteDriveAllMap.showRouteOverlays(map);
                RouteDriveAllMap.updateTabColors(map);
                RouteDriveAllMap.fitCameraToPath(map, 4);
            }
        }
    }
}
