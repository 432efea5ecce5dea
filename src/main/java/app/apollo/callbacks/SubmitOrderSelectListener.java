/*
 * Records a newly chosen pay way on the Apollo submit-order screen and redraws the pay-way list.
 * The index becomes the selected pay index, and that entry's channel becomes the pay channel. The
 * adapter's selectedIndex is updated before notifyDataSetChanged so the redraw shows the new
 * choice.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardSubmitOrderActivity;

import app.ui.adapter.PayWayAdapter;

/**
 * 支付方式选择
 */
public class SubmitOrderSelectListener implements PayWayAdapter.OnWayChangedListener {
    private final ApolloInRoadMonthCardSubmitOrderActivity activity;

    public SubmitOrderSelectListener(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWaySelected(int index) {
        ApolloInRoadMonthCardSubmitOrderActivity.setSelectedPayIndex(this.activity, index);
        // The index must be a valid position in the pay-way list, or get throws.
        ApolloInRoadMonthCardSubmitOrderActivity.setPayChannel(this.activity, ApolloInRoadMonthCardSubmitOrderActivity.getPayWays(this.activity).get(index).channel);
        ApolloInRoadMonthCardSubmitOrderActivity.getPayWayAdapter(this.activity).selectedIndex = index;
        ApolloInRoadMonthCardSubmitOrderActivity.getPayWayAdapter(this.activity).notifyDataSetChanged();
    }
}
