/*
 * Forwards clicks on its view to ParkingMapPanel.handleMapAction for the panel it was built with.
 */
package app.home.ui;

import android.view.View;

public class MapActionClickListener implements View.OnClickListener {

    public final ParkingMapPanel view;
    public MapActionClickListener(ParkingMapPanel view){this.view = view;}

    public void onClick(View v) {
        ParkingMapPanel.handleMapAction(this.view);
    }

}
