/*
 * Click handler for the car-park list on the month-card service screen. A click on a car park, or
 * on one of its cards, opens the detail activity with that car park. In the second case the card's
 * service product id is added.
 */
package app.apollo.callbacks;

import android.content.Intent;

import com.rallenex.biz_apollo.bo.MonthCard;
import com.rallenex.biz_apollo.bo.ParkingDetail;
import com.zaltelin.ui.apollo.MonthCardServiceActivity;
import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;

import app.ui.adapter.ParkingDetailAdapter;

/**
 * 停车月卡 - 车场列表点击：打开车场的月卡详情，点中的是某个月卡时带上它的产品id
 */
public class ParkingActionListener implements ParkingDetailAdapter.OnItemClickListener {
    public final MonthCardServiceActivity activity;

    public ParkingActionListener(MonthCardServiceActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(int position) {
        // Positions index straight into the activity's parkingDetails, so they must match the list
        // the adapter currently shows.
        openDetail(activity.parkingDetails.get(position), null);
    }

    public void onServiceItemClick(int parkingPosition, int servicePosition) {
        ParkingDetail parking = activity.parkingDetails.get(parkingPosition);
        // servicePosition indexes the month-card list that the fee query set on that car park.
        MonthCard card = parking.getMonthCardList().get(servicePosition);
        openDetail(parking, card.getServiceProductId());
    }

    public final void openDetail(ParkingDetail parking, String serviceProductId) {
        Intent intent = new Intent(activity, MonthCardServiceDetailActivity.class);
        intent.putExtra("parkingDetail", parking);
        // When a whole car park was clicked, the extra is left out rather than put as null.
        if (serviceProductId != null) {
            intent.putExtra("monthCardServiceID", serviceProductId);
        }
        activity.startActivity(intent);
    }
}
