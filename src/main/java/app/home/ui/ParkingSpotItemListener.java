/*
 * Opens the detail screen for a tapped parking spot on the home spots layout. It reaches the
 * layout through the HomeSpotsConsumer it was built with, and passes the spot's parkingId and
 * parkId as extras.
 */
package app.home.ui;

import android.content.Intent;

import app.parking.model2.ParkingInfo;
import app.ui.adapter.ParkListAdapter2;

import com.zaltelin.ui.ParkDetailActivity;
import com.zaltelin.ui.preferences.HomeParkingSpotsLayout;

public class ParkingSpotItemListener implements ParkListAdapter2.OnItemClickListener {

    public final HomeSpotsConsumer consumer;

    public ParkingSpotItemListener(HomeSpotsConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onItemClick(int position) {
        // 获取被点击项的停车场信息
        ParkingInfo parking = HomeParkingSpotsLayout.getSpots(this.consumer.layout).get(position);
        // 跳转到停车场详情页
        Intent intent = new Intent(HomeParkingSpotsLayout.getHostContext(this.consumer.layout), ParkDetailActivity.class);
        // The tapped position indexes the layout's spot list directly, so it must be below that
        // list's size.
        intent.putExtra("parkingId", parking.getParkingId());
        intent.putExtra("parkId", parking.getParkId());
        HomeParkingSpotsLayout.getHostContext(this.consumer.layout).startActivity(intent);
    }
}
