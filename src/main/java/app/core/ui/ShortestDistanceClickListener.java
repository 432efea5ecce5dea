/*
 * Click handler for the shortest-distance route tab; it acts only when strategy 2 is not already
 * selected. It selects 2 and saves the choice in the user settings. If no route exists yet for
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
 * Route strategy tab 2 (最短距离 shortest distance), as app.listener.FastestTimeClickListener does for 1.
 */
public class ShortestDistanceClickListener implements View.OnClickListener {

    public final RouteDriveAllMap map;

    public ShortestDistanceClickListener(RouteDriveAllMap map) {
        this.map = map;
    }

    @Override
    public void onClick(View v) {
        if (RouteDriveAllMap.getRouteStrategy(map) != 2) {
            RouteDriveAllMap.setRouteStrategy(map, 2);
            UserSettings.getInstance().routeStrategy = RouteDriveAllMap.getRouteStrategy(map);
            // A null route means strategy 2 has not been calculated yet, so a calculation starts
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
                RouteDriveAllMap.fitCameraToPath(map, 2);
            }
        }
    }
}
