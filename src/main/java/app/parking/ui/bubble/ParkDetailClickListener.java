/*
 * Opens ParkDetailActivity from the adapter's activity when clicked, passing the parking id of the
 * adapter's current layer info as the "parkingId" extra.
 */
package app.parking.ui.bubble;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.ParkDetailActivity;
import com.zaltelin.ui.adapter.bubble.ParkLayerClickAdapter;

/**
 * 停车场明细点击事件监听器
 *
 */
public class ParkDetailClickListener implements View.OnClickListener {

    public final ParkLayerClickAdapter adapter;

    public ParkDetailClickListener(ParkLayerClickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, ParkDetailActivity.class);
        intent.putExtra("parkingId", ParkLayerClickAdapter.getLayerInfo(adapter).getParkingId());
        adapter.activity.startActivity(intent);
    }
}
