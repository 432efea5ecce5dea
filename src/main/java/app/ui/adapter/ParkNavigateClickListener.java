/*
 * Starts driving navigation from the last known location to the ParkingDetail of one
 * ParkListAdapter row. The start and destination go into the RouteLayerCache singleton as
 * RouteLayer objects, and cached paths are cleared. RouteDriveAllMap opens only if
 * CommonUtils.checkNaviRoute, called with the adapter's context, accepts both layers.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.amap.api.navi.model.NaviLatLng;
import com.zaltelin.ui.RouteDriveAllMap;
import com.rallenex.biz_apollo.bo.ParkingDetail;

import app.prefs.RouteLayerCache;
import app.route.RouteLayer;
import app.location.LocationFacade;
import app.util.CommonUtils;
import app.util2.AppUtils;

public class ParkNavigateClickListener implements View.OnClickListener {

    public final ParkListAdapter adapter;
    public final ParkingDetail parkingDetail;
    
    public ParkNavigateClickListener(ParkListAdapter adapter, ParkingDetail parkingDetail) {
        this.adapter = adapter;
        this.parkingDetail = parkingDetail;
    }
    
    
    @Override
    public void onClick(View view) {
        RouteLayer routeLayer = CommonUtils.toNaviLatLngFromLocation(LocationFacade.getLastLocation());
        routeLayer.name = "";
        RouteLayerCache.getInstance().defaultLayer = routeLayer;
    
        RouteLayer routeLayer1 = new RouteLayer();
        routeLayer1.name = parkingDetail.getParkingName();
        // Coordinates arrive as strings. When either is invalid, the destination point is null and
        // checkNaviRoute receives a layer without a point. Otherwise the latitude string is passed
        // first, which is the order NaviLatLng expects.
        if (AppUtils.isValidText(parkingDetail.getLon()) && AppUtils.isValidText(parkingDetail.getLat())) {
            double lon1 = Double.parseDouble(parkingDetail.getLat());
            double lat1 = Double.parseDouble(parkingDetail.getLon());
            routeLayer1.point = new NaviLatLng(lon1, lat1);
        } else {
            routeLayer1.point = null;
        }
        RouteLayerCache.getInstance().fastLayer = routeLayer1;
        RouteLayerCache.getInstance().naviPaths.clear();
        if(CommonUtils.checkNaviRoute(adapter.context, routeLayer, routeLayer1)) {
            Intent intent = new Intent(adapter.context, RouteDriveAllMap.class);
            adapter.context.startActivity(intent);
        }
    }
}
