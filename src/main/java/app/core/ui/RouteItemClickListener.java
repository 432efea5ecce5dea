package app.core.ui;

import com.zaltelin.ui.RouteDriveAllMap;

import app.ui.adapter.RouteListAdapter;

/**
 * A row picked in the route list selects that route on the map.
 */
public class RouteItemClickListener implements RouteListAdapter.OnRouteSelectListener {

    public final RouteDriveAllMap map;

    public RouteItemClickListener(RouteDriveAllMap map) {
        this.map = map;
    }

    @Override
    public void onRouteSelected(int position) {
        RouteDriveAllMap.selectRouteStrategy(map, position, true);
    }
}
