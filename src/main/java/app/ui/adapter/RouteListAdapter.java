/*
 * RecyclerView adapter for the route choices in RouteDriveAllMap. When there is more than one
 * route, it uses the taller route_more layout with a name, a selected state and dividers; a single
 * route uses route_one. Each row shows the time, distance and traffic-light count from the route's
 * AMapNaviPath. A click is handed to RouteItemClickListener with the row position. routes,
 * itemWidth and selectedIndex are set by the caller, and a change needs a rebind to show.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.navi.model.AMapNaviPath;
import com.zaltelin.R;
import com.zaltelin.ui.RouteDriveAllMap;

import app.log.LogHelper;
import app.util.CommonUtils;
import app.util2.AppUtils;

import java.util.List;

/**
 * 路径列表适配器
 *
 */
public class RouteListAdapter extends RecyclerView.Adapter {

    public List<RouteDriveAllMap.RouteItem> routes;
    public int itemWidth;
    public int selectedIndex;
    public OnRouteSelectListener listener;
    public Context context;

    public RouteListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The layout is chosen by the count when the holder is created: 90 dp rows for several
        // routes and 70 dp for one, both itemWidth wide.
        if (getItemCount() > 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.route_more, parent, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, CommonUtils.dpToPx(context, 90.0F)));
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.route_one, parent, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, CommonUtils.dpToPx(context, 70.0F)));
        }
        return new RouteViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RouteViewHolder vh = (RouteViewHolder)holder;
        RouteDriveAllMap.RouteItem route = routes.get(position);
        AMapNaviPath naviPath = route.naviPath;
        int time = naviPath.getAllTime();
        // A time or length of 0 or less shows as empty text instead of a formatted value.
        vh.timeView.setText(time > 0 ? AppUtils.formatDuration(time) : "");
        int distance = naviPath.getAllLength();
        vh.distanceView.setText(distance > 0 ? CommonUtils.formatDistanceShort(distance) : "");
        if (getItemCount() > 1) {
            vh.nameView.setText(route.routeLabel);

            // A path with no traffic status list shows "0" lights in the multi-route layout;
            // otherwise the count comes from the route item.
            if (naviPath.getTrafficStatuses() == null) {
                vh.lightsView.setText("0");
            }else {
                vh.lightsView.setText(LogHelper.newBuilderFrom("").append(route.getTrafficLightCount()).toString());
            }

            // Only the row at selectedIndex has its four text views marked selected, and every
            // other row is reset because holders are reused.
            if (selectedIndex == position) {
                vh.nameView.setSelected(true);
                vh.distanceView.setSelected(true);
                vh.timeView.setSelected(true);
                vh.lightsView.setSelected(true);
            } else {
                vh.nameView.setSelected(false);
                vh.distanceView.setSelected(false);
                vh.timeView.setSelected(false);
                vh.lightsView.setSelected(false);
            }

            // The first row hides its divider, and the other rows show it.
            if (position == 0){
                vh.dividerView.setVisibility(View.GONE);
            }else {
                vh.dividerView.setVisibility(View.VISIBLE);
            }
        }else {
            // A single route with no traffic status list shows empty light text instead of "0".
            if (naviPath.getTrafficStatuses() == null) {
                vh.lightsView.setText("");
            }else {
                vh.lightsView.setText(LogHelper.newBuilderFrom("").append(route.getTrafficLightCount()).append("").toString());
            }
        }
        // A new listener is set on every bind, so a reused holder reports its current position.
        vh.itemView.setOnClickListener(new RouteItemClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        // A null route list counts as empty, which also picks the single-route layout in
        // onCreateViewHolder.
        return routes == null ? 0 : routes.size();
    }

    public interface OnRouteSelectListener {
        void onRouteSelected(int position);
    }
    /**
     * Holds the views of both layouts by shared ids; nameView and dividerView are used only for
     * the multi-route layout.
     */
    public static class RouteViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView timeView;
        public TextView distanceView;
        public TextView lightsView;
        public View dividerView;

        public RouteViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.route_name_tv);
            timeView = itemView.findViewById(R.id.route_time_tv);
            distanceView = itemView.findViewById(R.id.route_distance_tv);
            lightsView = itemView.findViewById(R.id.route_lights_tv);
            dividerView = itemView.findViewById(R.id.line_view);
        }
    }
}
