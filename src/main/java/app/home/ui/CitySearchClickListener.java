/*
 * Opens the search screen for the panel's city when a view is clicked. Both the launch context and
 * the city code come from the ParkingMapPanel held by this listener.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.SearchActiviy;

public class CitySearchClickListener implements View.OnClickListener {

    public final ParkingMapPanel view;
    public CitySearchClickListener(ParkingMapPanel view){this.view = view;}

    public void onClick(View v) {
        Intent intent = new Intent(ParkingMapPanel.getHostContext(this.view), SearchActiviy.class);
        intent.putExtra("cityCode", ParkingMapPanel.getCityCode(this.view));
        ParkingMapPanel.getHostContext(this.view).startActivity(intent);
    }
}
