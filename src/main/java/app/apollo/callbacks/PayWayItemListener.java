/*
 * Applies the user's pay-way pick on the month-card order page by updating the activity's
 * selection state and the list highlight.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceSubmitOrderActivity;

import app.parking.model.PayOption;
import app.ui.adapter.PayWayAdapter;

/**
 * 停车月卡购买相关 - 支付方式选择
 */
public class PayWayItemListener implements PayWayAdapter.OnWayChangedListener {

    private final MonthCardServiceSubmitOrderActivity activity;

    public PayWayItemListener(MonthCardServiceSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWaySelected(int index) {
        // The picked index becomes the retry count, so a later pay-unavailable confirm moves on
        // from this way. The channel, the adapter index and a redraw then follow, in the same
        // order as in the confirm callback.
        MonthCardServiceSubmitOrderActivity.setPayRetryCount(activity, index);
        MonthCardServiceSubmitOrderActivity.setSelectedPayWay(activity,
                ((PayOption) MonthCardServiceSubmitOrderActivity.getPayWays(activity).get(index)).channel);
        MonthCardServiceSubmitOrderActivity.getPayWayAdapter(activity).selectedIndex = index;
        MonthCardServiceSubmitOrderActivity.getPayWayAdapter(activity).notifyDataSetChanged();
    }
}
