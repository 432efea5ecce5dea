/*
 * On click, forces the list controller's scroll state to idle, resets the panel and updates the
 * icon size with false. These are the same steps as MapStateListener.resetList, plus the
 * scroll-state reset.
 */
package app.home.ui;

import android.view.View;

public class ResetOnClickListener implements View.OnClickListener {

    public final ParkingMapPanel map;
    public ResetOnClickListener(ParkingMapPanel map){this.map = map;}

    public void onClick(View v) {
        ParkingMapPanel.getListController(map).scrollState=ParkingMapPanel.getListController(map).SCROLL_STATE_IDLE;
        ParkingMapPanel.resetPanel(map);
        ParkingMapPanel.updateIconSize(map, false);
    }
}
