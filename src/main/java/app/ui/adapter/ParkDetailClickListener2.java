/*
 * Opens ParkDetailActivity for one parking entry of ParkRecyclerAdapter, passing the parking id,
 * the park id and the adapter's reference longitude and latitude as extras. The coordinates are
 * read when the click happens, so later changes to the adapter's public fields are picked up.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.parking.model2.ParkingInfo;

import com.zaltelin.ui.ParkDetailActivity;

public class ParkDetailClickListener2 implements View.OnClickListener {
    public final ParkRecyclerAdapter acAdapter;
    public final ParkingInfo park;

    public ParkDetailClickListener2(ParkRecyclerAdapter acadapter, ParkingInfo pi) {
        this.acAdapter = acadapter;
        this.park = pi;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.acAdapter.context, ParkDetailActivity.class);
        intent.putExtra("parkingId", this.park.getParkingId());
        intent.putExtra("parkId", this.park.getParkId());
        intent.putExtra("lon", this.acAdapter.longitude);
        intent.putExtra("lat", this.acAdapter.latitude);
        this.acAdapter.context.startActivity(intent);
    }
}
