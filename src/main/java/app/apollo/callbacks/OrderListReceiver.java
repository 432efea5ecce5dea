/*
 * Broadcast receiver that reloads the Apollo order list whenever it fires. It first sets the
 * pull-refresh flag to false, the opposite of what the refresh listener sets.
 */
package app.apollo.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardOrderListActivity;

/**
 * 收到广播后重新加载订单列表
 */
public class OrderListReceiver extends BroadcastReceiver {
    private final ApolloInRoadMonthCardOrderListActivity activity;

    public OrderListReceiver(ApolloInRoadMonthCardOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The flag is set before loading so it is in place when loadOrderList runs. The intent's
        // contents are ignored.
        ApolloInRoadMonthCardOrderListActivity.setPullRefresh(this.activity, false);
        ApolloInRoadMonthCardOrderListActivity.loadOrderList(this.activity);
    }
}
