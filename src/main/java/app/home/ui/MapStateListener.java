/*
 * Applies the parking list's display states to the ParkingMapPanel when the list controller
 * reports them. Expanding shows the header, an opaque white background and the search bar, and
 * hides the bottom menu; collapsing reverses each of these. Both set the list height from the
 * panel's list controller, then update the icon size.
 */
package app.home.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import app.parking.order.ParkingSpotListController;

import com.zaltelin.R;

public class MapStateListener implements ParkingSpotListController.ListStateCallback {

    public final ParkingMapPanel view;
    public MapStateListener(ParkingMapPanel view){this.view = view;}

    public void expandList() {
        ParkingMapPanel.getBinding(view).changeIcon.setImageResource(R.drawable.top_list);
        view.bottomMenuView.setVisibility(View.GONE);
        ((RelativeLayout.LayoutParams) ParkingMapPanel.getBinding(view).parkListView.getLayoutParams()).height = ParkingMapPanel.getListController(view).expandedHeight;
        ParkingMapPanel.getBinding(view).headerInclude.getRoot().setVisibility(View.VISIBLE);
        // Setting y back to 0 undoes the -listOffset shift that collapseList applies to the
        // header.
        ParkingMapPanel.getBinding(view).headerInclude.getRoot().setY(0f);
        ParkingMapPanel.getBinding(view).fullListBackground.setBackgroundColor(Color.argb(255, 255, 255, 255));
        ParkingMapPanel.getBinding(view).searchLayout.setVisibility(View.VISIBLE);
        // Icon size follows the controller's changeIconSize flag here, while resetList always
        // passes false.
        ParkingMapPanel.updateIconSize(view, ParkingMapPanel.getListController(view).changeIconSize);
    }

    public void resetList() {
        ParkingMapPanel.resetPanel(view);
        ParkingMapPanel.updateIconSize(view, false);
    }

    public void collapseList() {
        ParkingMapPanel.getBinding(view).headerInclude.getRoot().setVisibility(View.GONE);
        // The header is shifted up by listOffset as well as hidden, so expandList must restore y
        // to 0 when it shows the header again.
        ParkingMapPanel.getBinding(view).headerInclude.getRoot().setY(-view.listOffset);
        // Alpha 0 makes the background fully transparent, unlike the opaque white (alpha 255) set
        // in expandList.
        ParkingMapPanel.getBinding(view).fullListBackground.setBackgroundColor(Color.argb(0, 255, 255, 255));
        ParkingMapPanel.getBinding(view).changeIcon.setImageDrawable(null);
        view.bottomMenuView.setVisibility(View.VISIBLE);
        ((RelativeLayout.LayoutParams) ParkingMapPanel.getBinding(view).parkListView.getLayoutParams()).height = ParkingMapPanel.getListController(view).nullHeight;
        ParkingMapPanel.getBinding(view).searchLayout.setVisibility(View.GONE);
        ParkingMapPanel.getBinding(view).parkListDragTipText.setVisibility(View.GONE);
        ParkingMapPanel.setCollapsed(view, false);
        ParkingMapPanel.updateIconSize(view, ParkingMapPanel.getListController(view).changeIconSize);
    }
}
