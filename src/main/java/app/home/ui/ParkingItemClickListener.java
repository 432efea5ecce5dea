/*
 * Implements two-step selection in the panel's parking list. A tap on an unselected row selects
 * it; a tap on the row already selected opens that lot's detail screen with its parkingId and
 * parkId.
 */
package app.home.ui;

import android.content.Intent;

import app.parking.model2.ParkingInfo;
import app.ui.adapter.ParkListAdapter2;

import com.zaltelin.ui.ParkDetailActivity;

public class ParkingItemClickListener implements ParkListAdapter2.OnItemClickListener {

    public final ParkingMapPanel view;
    public ParkingItemClickListener(ParkingMapPanel view){this.view = view;}

    @Override
    public void onItemClick(int position) {
        // Comparing with the adapter's selectedPosition tells a first tap from a second.
        // ParkingListConsumer sets it to -1 when a new list arrives, so no row counts as selected.
        if (ParkingMapPanel.getParkAdapter(view).selectedPosition == position) {
            // 第二次点击，进入停车场详情
            ParkingInfo park = ParkingMapPanel.getParkList(view).get(position);
            Intent intent = new Intent(ParkingMapPanel.getHostContext(view), ParkDetailActivity.class);
            intent.putExtra("parkingId", park.getParkingId());
            intent.putExtra("parkId", park.getParkId());
            ParkingMapPanel.getHostContext(view).startActivity(intent);
        } else {
            // If the list is mid-scroll, the scroll state is forced to idle and the panel is reset
            // before the new row is selected, with icon size updated to true.
            if(ParkingMapPanel.getListController(view).scrollState!=ParkingMapPanel.getListController(view).SCROLL_STATE_IDLE) {
                ParkingMapPanel.getListController(view).scrollState = ParkingMapPanel.getListController(view).SCROLL_STATE_IDLE;
                ParkingMapPanel.resetPanel(view);
                ParkingMapPanel.updateIconSize(view, true);
            }
            ParkingMapPanel.getParkAdapter(view).selectedPosition = position;
            // notifyDataSetChanged redraws every row, so both the previously and newly selected
            // rows are rebound.
            ParkingMapPanel.getParkAdapter(view).notifyDataSetChanged();
            // 第一次点击，选中该停车场
            view.selectPark(position);
        }
    }

}
