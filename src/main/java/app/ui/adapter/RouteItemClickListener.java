package app.ui.adapter;

import android.view.View;

/**
 * A click on a route row passes its position to the adapter's listener.
 */
public class RouteItemClickListener implements View.OnClickListener {

    public final RouteListAdapter adapter;
    public final int position;

    public RouteItemClickListener(RouteListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onRouteSelected(position);
        }
    }
}
