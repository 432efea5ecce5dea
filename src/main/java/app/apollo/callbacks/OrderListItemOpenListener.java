/*
 * Opens the Apollo month-card order detail screen for a selected bought service. It reads the
 * record at the selected index from the activity's order list. It sends the whole record plus its
 * remote service record id, car id and plate color as intent extras, together with the screen's
 * parking id and city code.
 */
package app.apollo.callbacks;

import android.content.Intent;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardOrderDetailActivity;
import com.zaltelin.ui.apollo.ApolloInRoadMonthCardOrderListActivity;

import app.ui.adapter.OnCategorySelectedListener;

import com.rallenex.biz_apollo.bo.BoughtService;

/**
 * 订单列表项点击处理
 */
public class OrderListItemOpenListener implements OnCategorySelectedListener {
    private final ApolloInRoadMonthCardOrderListActivity activity;

    public OrderListItemOpenListener(ApolloInRoadMonthCardOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void select(int index) {
        // The index must be a valid position in the activity's order list, or get throws.
        BoughtService record = ApolloInRoadMonthCardOrderListActivity.getOrders(this.activity).get(index);
        Intent intent = new Intent(this.activity, ApolloInRoadMonthCardOrderDetailActivity.class);
        intent.putExtra("record", record);
        // These record fields are sent again under their own keys, in addition to the whole
        // record.
        intent.putExtra("serviceRecordId", record.getRemoteServiceRecordId());
        intent.putExtra("parking_id", ApolloInRoadMonthCardOrderListActivity.getParkingId(this.activity));
        intent.putExtra("city_code", ApolloInRoadMonthCardOrderListActivity.getCityCode(this.activity));
        intent.putExtra("carId", record.getCarId());
        intent.putExtra("plateColor", record.getPlateColor());
        this.activity.startActivity(intent);
    }
}
