/*
 * On click, opens ParkDetailActivity from the adapter's activity and passes the current layer
 * info's parking id under the "parkingId" extra.
 */
package app.parking.ui.bubble;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.ParkDetailActivity;
import com.zaltelin.ui.adapter.bubble.ParkLayerClickAdapter;

public class ParkDetailIntentListener implements View.OnClickListener {
    public final ParkLayerClickAdapter adapter;

    public ParkDetailIntentListener(ParkLayerClickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // 点击气泡
        Intent intent = new Intent(adapter.activity, ParkDetailActivity.class);
        intent.putExtra("parkingId", ParkLayerClickAdapter.getLayerInfo(adapter).getParkingId());
        adapter.activity.startActivity(intent);
    }
}
