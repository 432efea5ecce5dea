package app.core.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.ui.RouteDriveAllMap;

import app.ui.adapter.RouteListAdapter;
import app.util.CommonUtils;

import java.util.List;

/**
 * Posted to the route list: hands it the routes, each row a share of the list's width, and makes
 * room for the list above the 100 dp bottom area.
 */
public class UpdateRouteItemsTask implements Runnable {

    public final RouteDriveAllMap map;
    public final List<RouteDriveAllMap.RouteItem> items;

    public UpdateRouteItemsTask(RouteDriveAllMap map, List<RouteDriveAllMap.RouteItem> items) {
        this.map = map;
        this.items = items;
    }

    @Override
    public void run() {
        RouteListAdapter adapter = RouteDriveAllMap.getAdapter(map);
        RecyclerView recyclerView = RouteDriveAllMap.getRouteRecycleView(map);
        adapter.routes = items;
        adapter.itemWidth = recyclerView.getWidth() / items.size();
        adapter.notifyDataSetChanged();
        float listHeight = items.size() > 1 ? 90.0F : 70.0F;
        map.setBottomHeight(CommonUtils.dpToPx(map, 100.0F + listHeight));
    }
}
