/*
 * Reacts to a pay-way pick on the in-road month card submit screen. It writes the chosen index and
 * its channel into the activity, then redraws the pay-way list so the highlight moves.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadMonthCardSubmitOrderActivity;

import app.parking.model.PayOption;
import app.ui.adapter.PayWayAdapter;

/**
 * 路内月卡 - 支付方式选择监听器
 */

public class InRoadMonthCardPlateSelectListener implements PayWayAdapter.OnWayChangedListener {

    public final InRoadMonthCardSubmitOrderActivity activity;

    public InRoadMonthCardPlateSelectListener(InRoadMonthCardSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWaySelected(int index) {
        // The index must be in range for the activity's pay option list, because the channel on
        // the next call is read from that list by position.
        InRoadMonthCardSubmitOrderActivity.setSelectedIndex(activity, index);
        InRoadMonthCardSubmitOrderActivity.setSelectedChannel(activity,
                InRoadMonthCardSubmitOrderActivity.getPayOptions(activity).get(index).channel);
        // Setting the adapter field alone does not redraw; the notify call below refreshes the
        // rows.
        InRoadMonthCardSubmitOrderActivity.getPayWayAdapter(activity).selectedIndex = index;
        InRoadMonthCardSubmitOrderActivity.getPayWayAdapter(activity).notifyDataSetChanged();
    }
}
