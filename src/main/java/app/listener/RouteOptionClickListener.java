/*
 * Click handler for the four rows of the route-option dialog. Each row id maps to a strategy
 * number, which is written to the shared user settings and passed to the dialog to update its
 * strategy and label. The dialog is then dismissed.
 */
package app.listener;

import android.view.View;

import com.zaltelin.R;
import com.zaltelin.ui.NaviActivity;

import app.prefs.UserSettings;

public class RouteOptionClickListener implements View.OnClickListener {
    public final NaviActivity.RouteOptionDialog dialog;

    public RouteOptionClickListener(NaviActivity.RouteOptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UserSettings settings = UserSettings.getInstance();
        // The mapping is shortest distance 2, fastest time 1, avoid congestion 4 and no express
        // ways 3; the route map's own tab listeners use the same 1 and 3.
        switch (v.getId()) {
            case R.id.shortest_distance_layout:
                settings.routeStrategy = 2;
                NaviActivity.RouteOptionDialog.updateRouteStrategy(dialog, 2);
                NaviActivity.RouteOptionDialog.updateRouteLabel(dialog, 2);
                break;
            case R.id.fastest_time_layout:
                settings.routeStrategy = 1;
                NaviActivity.RouteOptionDialog.updateRouteStrategy(dialog, 1);
                NaviActivity.RouteOptionDialog.updateRouteLabel(dialog, 1);
                break;
            case R.id.avoid_congestion_layout:
                settings.routeStrategy = 4;
                NaviActivity.RouteOptionDialog.updateRouteStrategy(dialog, 4);
                NaviActivity.RouteOptionDialog.updateRouteLabel(dialog, 4);
                break;
            case R.id.no_express_ways_layout:
                settings.routeStrategy = 3;
                NaviActivity.RouteOptionDialog.updateRouteStrategy(dialog, 3);
                NaviActivity.RouteOptionDialog.updateRouteLabel(dialog, 3);
                break;
            // Any other id changes nothing but still reaches the dismiss below.
            default:
                break;
        }
        dialog.dismiss();
    }
}
