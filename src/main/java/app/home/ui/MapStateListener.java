package app.home.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import app.parking.order.ParkingSpotListController;

import com.zaltelin.R;

/**
 * Applies the panel layout for the expanded, reset and collapsed list states.
 */
public class MapStateListener implements ParkingSpotListController.ListStateCallback {

    public final ParkingMapPanel view;
    public MapStateListener(ParkingMapPanel view){this.view = view;}

    /**
     * Expanded: list height becomes expandedHeight, the header shows at y 0 on opaque white, and
     * the bottom menu hides.
     */
    public void expandList() {
        ParkingMapPanel.getBinding(view).listIcon.setImageResource(R.drawable.top_list);
        ParkingMapPanel.getBinding(view).bottomMenuView.setVisibility(View.GONE);
        ((RelativeLayout.LayoutParams) ParkingMapPanel.getBinding(view).parkListView.getLayoutParams()).height = ParkingMapPanel.getListController(view).expandedHeight;
        ParkingMapPanel.getBinding(view).mapHeader.mapHeaderView.setVisibility(View.VISIBLE);
        ParkingMapPanel.getBinding(view).mapHeader.mapHeaderView.setY(0f);
        ParkingMapPanel.getBinding(view).headerView.setBackgroundColor(Color.argb(255, 255, 255, 255));
        ParkingMapPanel.getBinding(view).topView.setVisibility(View.VISIBLE);
        // Expand and collapse size icons by changeIconSize; reset always passes false.
        ParkingMapPanel.updateIconSize(view, ParkingMapPanel.getListController(view).changeIconSize);
    }

    public void resetList() {
        ParkingMapPanel.resetPanel(view);
        ParkingMapPanel.updateIconSize(view, false);
    }

    /**
     * Collapsed: the header is hidden and moved up by listOffset, its background turns
     * transparent, the list height becomes nullHeight, and the bottom menu shows.
     */
    public void collapseList() {
        ParkingMapPanel.getBinding(view).mapHeader.mapHeaderView.setVisibility(View.GONE);
        ParkingMapPanel.getBinding(view).mapHeader.mapHeaderView.setY(-view.listOffset);
        ParkingMapPanel.getBinding(view).headerView.setBackgroundColor(Color.argb(0, 255, 255, 255));
        ParkingMapPanel.getBinding(view).listIcon.setImageDrawable(null);
        ParkingMapPanel.getBinding(view).bottomMenuView.setVisibility(View.VISIBLE);
        ((RelativeLayout.LayoutParams) ParkingMapPanel.getBinding(view).parkListView.getLayoutParams()).height = ParkingMapPanel.getListController(view).nullHeight;
        ParkingMapPanel.getBinding(view).topView.setVisibility(View.GONE);
        ParkingMapPanel.getBinding(view).hintView.setVisibility(View.GONE);
        ParkingMapPanel.setCollapsed(view, false);
        ParkingMapPanel.updateIconSize(view, ParkingMapPanel.getListController(view).changeIconSize);
    }
}
