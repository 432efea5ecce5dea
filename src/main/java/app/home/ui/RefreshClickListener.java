/*
 * Forwards a click on its view to the owner map panel's refreshData, keeping no state of its own.
 */
package app.home.ui;

import android.view.View;

public class RefreshClickListener implements View.OnClickListener {
    public final ParkingMapPanel owner;

    public RefreshClickListener(ParkingMapPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.refreshData();
    }
}
