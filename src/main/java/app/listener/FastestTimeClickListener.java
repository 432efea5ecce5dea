/*
 * Click handler that switches the route map to strategy 1 and stores that choice in the shared
 * user settings. A route already computed for the strategy is shown at once; otherwise a progress
 * dialog is raised and routes are calculated.
 */
package app.listener;

import android.content.DialogInterface;
import android.view.View;

import com.zaltelin.R;
import com.zaltelin.ui.RouteDriveAllMap;

import app.prefs.UserSettings;
import app.util.CommonUtils;

public class FastestTimeClickListener implements View.OnClickListener {

    public final RouteDriveAllMap map;

    public FastestTimeClickListener(RouteDriveAllMap map) {
        this.map = map;
    }

    @Override
    public void onClick(View v) {
        // Clicking the strategy that is already active does nothing, so there is no redraw and no
        // new calculation.
        if (RouteDriveAllMap.getRouteStrategy(map) != 1) {
            RouteDriveAllMap.setRouteStrategy(map, 1);
            UserSettings.getInstance().routeStrategy = RouteDriveAllMap.getRouteStrategy(map);
            // A null route means strategy 1 has not been computed yet.
            if (RouteDriveAllMap.getRouteAt(map, RouteDriveAllMap.getRouteStrategy(map)) == null) {
                CommonUtils.showProgressDialog(
                        v.getContext(),
                        map.getResources().getString(R.string.pleawse_wait),
                        map.getResources().getString(R.string.route_calc_please_wait),
                        false, (DialogInterface.OnCancelListener) null);
                RouteDriveAllMap.calculateRoutes(map);
            } else {
                // Redraw order is info, overlays, tab colors, then the camera fitted to strategy
                // 1's path.
                RouteDriveAllMap.updateRouteInfo(map);
                RouteDriveAllMap.showRouteOverlays(map);
                RouteDriveAllMap.updateTabColors(map);
                RouteDriveAllMap.fitCameraToPath(map, 1);
            }
        }


    }
}
