/*
 * Click handler on the navigation back dialog: it dismisses the dialog, then asks the navigation
 * activity to finish both the route map and navigation screens.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.NaviActivity;
import com.zaltelin.ui.RouteDriveAllMap;

public class OpenRouteMapClickListener implements View.OnClickListener {
    public final NaviActivity.NaviBackDialog dialog;
    public OpenRouteMapClickListener(NaviActivity.NaviBackDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.dialog.naviActivity.finishActivities(RouteDriveAllMap.class, NaviActivity.class);
    }
}
