/*
 * Click handler for a ParkListAdapter2 row that plans a driving route from the last known location
 * to that row's parking lot. It stores the start and destination as RouteLayer objects in the
 * RouteLayerCache singleton and clears any cached paths. It then opens RouteDriveAllMap only when
 * CommonUtils.checkNaviRoute accepts both layers; the intent itself carries no extras.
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

public class NavigateRouteListener implements View.OnClickListener {

    public final ParkListAdapter2 adapter;
    public final ParkingInfo parkingInfo;
    
    public NavigateRouteListener(ParkListAdapter2 adapter, ParkingInfo parkingInfo) {
        this.adapter = adapter;
        this.parkingInfo = parkingInfo;
    }
    
    @Override
    public void onClick(View v) {
        RouteLayer routeLayer = CommonUtils.toNaviLatLngFromLocation(LocationFacade.getLastLocation());
        routeLayer.name = "";
        RouteLayerCache.getInstance().defaultLayer = routeLayer;

        RouteLayer routeLayer1 = new RouteLayer();
        routeLayer1.name = parkingInfo.getParkingName();
        double lon1 = parkingInfo.getLon();
        double lat1 = parkingInfo.getLat();
        // NaviLatLng takes latitude first, so lat1 is passed before lon1.
        routeLayer1.point = new NaviLatLng(lat1, lon1);
        RouteLayerCache.getInstance().fastLayer = routeLayer1;
        RouteLayerCache.getInstance().naviPaths.clear();
        if (CommonUtils.checkNaviRoute(ParkListAdapter2.getContext(adapter), routeLayer, routeLayer1)) {
            // 启动 RouteDriveAllMap
            Intent intent = new Intent(ParkListAdapter2.getContext(adapter), RouteDriveAllMap.class);
            ParkListAdapter2.getContext(adapter).startActivity(intent);
        }
    }
}
