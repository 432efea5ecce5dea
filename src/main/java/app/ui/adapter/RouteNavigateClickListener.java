/*
 * Starts driving-route planning from the last known location to one park of ParkRecyclerAdapter.
 * It writes the start into RouteLayerCache's defaultLayer and the park into fastLayer, clears the
 * cached navigation paths, and opens RouteDriveAllMap only when checkNaviRoute accepts the two
 * points.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.amap.api.navi.model.NaviLatLng;
import com.zaltelin.ui.RouteDriveAllMap;

import app.location.LocationFacade;
import app.parking.model2.ParkingInfo;
import app.prefs.RouteLayerCache;
import app.route.RouteLayer;
import app.util.CommonUtils;

public class RouteNavigateClickListener implements View.OnClickListener {
    public final ParkRecyclerAdapter acAdapter;
    public final ParkingInfo updateItem;

    public RouteNavigateClickListener(ParkRecyclerAdapter acadapter, ParkingInfo pi) {
        this.acAdapter = acadapter;
        this.updateItem = pi;
    }

    @Override
    public void onClick(View v) {
        RouteLayer start = CommonUtils.toNaviLatLngFromLocation(LocationFacade.getLastLocation());
        start.name = "";
        RouteLayerCache.getInstance().defaultLayer = start;
        RouteLayer end = new RouteLayer();
        end.name = this.updateItem.getParkingName();
        end.point = new NaviLatLng(this.updateItem.getLat(), this.updateItem.getLon());
        RouteLayerCache.getInstance().fastLayer = end;
        // Clears paths left in the shared cache before the new route is checked.
        RouteLayerCache.getInstance().naviPaths.clear();
        if (CommonUtils.checkNaviRoute(this.acAdapter.context, start, end)) {
            Intent intent = new Intent(this.acAdapter.context, RouteDriveAllMap.class);
            this.acAdapter.context.startActivity(intent);
        }
    }
}
