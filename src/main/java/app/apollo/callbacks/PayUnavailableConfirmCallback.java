/*
 * Confirm action of the pay-unavailable dialog on the month-card order page: it moves the
 * selection to the next pay way, wraps from the last to the first, and redraws the pay-way list.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceSubmitOrderActivity;

import app.dialog2.ConfirmDialog;
import app.parking.model.PayOption;

import java.util.List;

/**
 * 支付方式维护中 - 确认后切换到下一个支付方式，已是最后一个时回到第一个
 */
public class PayUnavailableConfirmCallback implements ConfirmDialog.SureCallback {

    private final MonthCardServiceSubmitOrderActivity activity;

    public PayUnavailableConfirmCallback(MonthCardServiceSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure() {
        List payWays = MonthCardServiceSubmitOrderActivity.getPayWays(activity);
        // With no list, or only one way, there is nothing to switch to, so the selection stays as
        // it is.
        if (payWays == null || payWays.size() <= 1) {
            return;
        }
        // The retry count doubles as the selected index. Example with three ways: it goes 0, 1, 2,
        // then back to 0, because 2 equals size minus 1.
        if (MonthCardServiceSubmitOrderActivity.getPayRetryCount(activity) == payWays.size() - 1) {
            MonthCardServiceSubmitOrderActivity.setPayRetryCount(activity, 0);
        } else {
            MonthCardServiceSubmitOrderActivity.incrementPayRetryCount(activity);
        }
        int index = MonthCardServiceSubmitOrderActivity.getPayRetryCount(activity);
        // The channel and the adapter's index are set from the same index, so the payment and the
        // highlighted row agree.
        MonthCardServiceSubmitOrderActivity.setSelectedPayWay(activity, ((PayOption) payWays.get(index)).channel);
        MonthCardServiceSubmitOrderActivity.getPayWayAdapter(activity).selectedIndex = index;
        MonthCardServiceSubmitOrderActivity.getPayWayAdapter(activity).notifyDataSetChanged();
    }
}
