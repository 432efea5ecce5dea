/*
 * Opens the parking detail screen for a tapped row of the coupon parking list, passing that row's
 * parking id and park id plus the coordinates fixed when the listener was built.
 */
package app.listener;

import android.content.Intent;

import com.zaltelin.ui.CouponParkingListActivity;
import com.zaltelin.ui.ParkDetailActivity;
import com.rallenex.biz_apollo.bo.ParkingDetail;

import app.ui.adapter.ParkListAdapter2;

public class CouponParkingItemClickListener implements ParkListAdapter2.OnItemClickListener {

    public final CouponParkingListActivity activity;
    /**
     * Captured at construction; every click sends these same values as the lon and lat extras.
     */
    public final double longitude;
    public final double latitude;

    public CouponParkingItemClickListener(CouponParkingListActivity activity, double longitude, double latitude) {
        this.activity = activity;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes straight into the activity's parkings list, so it must be within
        // that list.
        ParkingDetail detail = CouponParkingListActivity.getParkings(activity).get(position);
        Intent intent = new Intent(activity, ParkDetailActivity.class);
        intent.putExtra("parkingId", detail.getParkingId());
        intent.putExtra("parkId", detail.getParkId());
        intent.putExtra("lon", longitude);
        intent.putExtra("lat", latitude);
        activity.startActivity(intent);
    }
}
