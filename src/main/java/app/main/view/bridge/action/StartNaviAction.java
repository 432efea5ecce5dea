/*
 * Turns the page's point into a route request and opens the route screen. The last known location
 * becomes the start layer and the given point the end layer. Both are stored in the shared
 * RouteLayerCache and its old paths are cleared. The route screen is opened by class name only
 * when the route check passes.
 */
package app.main.view.bridge.action;

import android.content.Context;
import android.content.Intent;

import com.amap.api.navi.model.NaviLatLng;

import app.location.LocationFacade;
import app.main.view.bridge.JsAction;
import app.prefs.RouteLayerCache;
import app.route.RouteLayer;
import app.util.CommonUtils;

import org.json.JSONObject;

/**
 * Plans a drive from the current location to the page's point {"lat", "lon", "name"} and opens
 * the route screen, as the map's navigate buttons do.
 */
public class StartNaviAction extends JsAction {

    /**
     * The route screen.
     */
    public static final String ROUTE_ACTIVITY = "com.zaltelin.ui.RouteDriveAllMap";

    @Override
    public void execute(String params) {
        final JSONObject object = parse(params);
        // optDouble yields NaN for a missing lat or lon; the work runs on the UI thread because it
        // starts an activity.
        runOnUiThread(() -> startNavi(getContext(), object.optDouble("lat"), object.optDouble("lon"),
                object.optString("name")));
    }

    public static void startNavi(Context context, double latitude, double longitude, String name) {
        RouteLayer start = CommonUtils.toNaviLatLngFromLocation(LocationFacade.getLastLocation());
        start.name = "";
        RouteLayerCache.getInstance().defaultLayer = start;
        RouteLayer end = new RouteLayer();
        end.name = name;
        end.point = new NaviLatLng(latitude, longitude);
        RouteLayerCache.getInstance().fastLayer = end;
        // Cleared so that paths planned for an earlier route are not kept alongside the new start
        // and end.
        RouteLayerCache.getInstance().naviPaths.clear();

        // When the check fails no screen opens, but the cache still holds the new layers.
        if (CommonUtils.checkNaviRoute(context, start, end)) {
            Intent intent = new Intent();
            intent.setClassName(context, ROUTE_ACTIVITY);
            context.startActivity(intent);
        }
    }
}
