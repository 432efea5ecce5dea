/*
 * On click, sets the owner's map state mode to 0 before reloading the map, so the reload sees mode
 * 0.
 */
package app.home.ui;

import android.view.View;

public class ResetClickListener implements View.OnClickListener {
    public final ParkingMapPanel owner;

    public ResetClickListener(ParkingMapPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ParkingMapPanel.getMapState(owner).mode = 0;
        ParkingMapPanel.reloadMap(owner);
    }
}
