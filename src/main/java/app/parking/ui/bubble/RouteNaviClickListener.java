/*
 * Starts driving-route planning from the last known location to the parking lot of the adapter's
 * layer info. It writes the start and end points into the shared RouteLayerCache and empties its
 * list of navigation paths. It opens RouteDriveAllMap only when CommonUtils.checkNaviRoute accepts
 * the pair of points.
 */
package app.parking.ui.bubble;

import android.content.Intent;
import android.view.View;

import com.amap.api.navi.model.NaviLatLng;
import com.zaltelin.ui.RouteDriveAllMap;
import com.zaltelin.ui.adapter.bubble.ParkLayerClickAdapter;

import app.prefs.RouteLayerCache;
import app.route.RouteLayer;
import app.util.CommonUtils;
import app.location.LocationFacade;

/**
 * 路线导航按钮点击事件监听器
 *
 */
public class RouteNaviClickListener implements View.OnClickListener {

    public final ParkLayerClickAdapter adapter;

    public RouteNaviClickListener(ParkLayerClickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The start point gets an empty name, and the same object is stored as the cache's
        // defaultLayer.
        RouteLayer start = CommonUtils.toNaviLatLngFromLocation(LocationFacade.getLastLocation());
        start.name = "";
        RouteLayerCache.getInstance().defaultLayer = start;
        RouteLayer end = new RouteLayer();
        end.name = ParkLayerClickAdapter.getLayerInfo(adapter).getParkingName();
        end.point = new NaviLatLng(ParkLayerClickAdapter.getLayerInfo(adapter).getLat(), ParkLayerClickAdapter.getLayerInfo(adapter).getLon());
        RouteLayerCache.getInstance().fastLayer = end;
        // Old paths are cleared before the route check, so the next screen does not show paths
        // from an earlier route.
        RouteLayerCache.getInstance().naviPaths.clear();

        if (CommonUtils.checkNaviRoute(adapter.activity, start, end)) {
            Intent intent = new Intent(adapter.activity, RouteDriveAllMap.class);
            adapter.activity.startActivity(intent);
        }
    }
}
