/*
 * Opens ParkDetailActivity for one parking lot from a ParkListAdapter2 row, passing the lot's
 * parkingId and parkId as extras.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.parking.model2.ParkingInfo;

import com.zaltelin.ui.ParkDetailActivity;

public class OpenParkDetailListener implements View.OnClickListener {
    public final ParkListAdapter2 adapter;
    public final ParkingInfo parkingInfo;
    
    public OpenParkDetailListener(ParkListAdapter2 adapter, ParkingInfo parkingInfo) {
        this.adapter = adapter;
        this.parkingInfo = parkingInfo;
    }
    
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(ParkListAdapter2.getContext(adapter), ParkDetailActivity.class);
        intent.putExtra("parkingId", parkingInfo.getParkingId());
        intent.putExtra("parkId", parkingInfo.getParkId());
        // lon and lat come from the adapter's getters, not from the parking lot's own coordinates.
        intent.putExtra("lon", ParkListAdapter2.getLongitude(adapter));
        intent.putExtra("lat", ParkListAdapter2.getLatitude(adapter));
        ParkListAdapter2.getContext(adapter).startActivity(intent);
    }
}
