/*
 * Click handler that opens the parking detail screen for one parking entry, passing its parking id
 * and park id along with the adapter's origin longitude and latitude.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.ParkDetailActivity;
import com.rallenex.biz_apollo.bo.ParkingDetail;

public class ParkDetailClickListener implements View.OnClickListener {
        public final ParkListAdapter owner;
        public final ParkingDetail detail;

        public ParkDetailClickListener(ParkListAdapter adapter, ParkingDetail detail) {
            this.owner = adapter;
            this.detail = detail;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(this.owner.context, ParkDetailActivity.class);
            intent.putExtra("parkingId", this.detail.getParkingId());
            intent.putExtra("parkId", this.detail.getParkId());
            // The coordinates are read from the adapter at tap time, so they reflect its current
            // values rather than those at bind.
            intent.putExtra("lon", this.owner.originLng);
            intent.putExtra("lat", this.owner.originLat);
            this.owner.context.startActivity(intent);
        }
    }
