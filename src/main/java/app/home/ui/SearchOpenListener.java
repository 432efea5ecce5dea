/*
 * Starts SearchActiviy on every click, from the owner panel's context, with the panel's city code
 * in the "cityCode" extra; unlike SearchClickListener2 it ignores the panel's mode.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.SearchActiviy;

public class SearchOpenListener implements View.OnClickListener {
    public final ParkingMapPanel owner;

    public SearchOpenListener(ParkingMapPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(ParkingMapPanel.getContext(owner), SearchActiviy.class);
        intent.putExtra("cityCode", ParkingMapPanel.getCityCode(owner));
        ParkingMapPanel.getContext(owner).startActivity(intent);
    }
}
