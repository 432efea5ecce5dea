/*
 * Opens the in-road month-card order detail screen for a selected list item. Only that order's pay
 * order id is passed, under the key pay_order_id.
 */
package app.apollo.callbacks;

import android.content.Intent;

import com.zaltelin.ui.apollo.InRoadMonthCardOrderDetailActivity;
import com.zaltelin.ui.apollo.InRoadMonthCardOrderListActivity;

import app.parking.model2.CardOrderInfo;
import app.ui.adapter.OnCategorySelectedListener;

/**
 * 订单列表项点击处理
 */
public class OrderListItemClickListener implements OnCategorySelectedListener {
    private final InRoadMonthCardOrderListActivity activity;

    public OrderListItemClickListener(InRoadMonthCardOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void select(int index) {
        // The index goes straight into the activity's order list, so it must be a valid position
        // there, or get throws.
        CardOrderInfo item = InRoadMonthCardOrderListActivity.getOrders(activity).get(index);

        Intent intent = new Intent(activity, InRoadMonthCardOrderDetailActivity.class);
        intent.putExtra("pay_order_id", item.getPayOrderId());
        activity.startActivity(intent);
    }
}
