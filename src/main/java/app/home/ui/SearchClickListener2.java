/*
 * Chooses by the owner panel's mode: in mode 1 a click only expands the panel, and in any other
 * mode it starts SearchActiviy from the panel's context with the panel's city code in the
 * "cityCode" extra.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.SearchActiviy;

public class SearchClickListener2 implements View.OnClickListener {
    public final ParkingMapPanel owner;

    public SearchClickListener2(ParkingMapPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (ParkingMapPanel.getMode(owner) == 1) {
            ParkingMapPanel.expandPanel(owner);
            return;
        }
        Intent intent = new Intent(ParkingMapPanel.getContext(owner), SearchActiviy.class);
        intent.putExtra("cityCode", ParkingMapPanel.getCityCode(owner));
        ParkingMapPanel.getContext(owner).startActivity(intent);
    }
}
