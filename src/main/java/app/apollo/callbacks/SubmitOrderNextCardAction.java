/*
 * Confirm callback that moves the submit order screen to the next payment option, wrapping to the
 * first after the last. It then syncs the chosen channel and the option adapter's highlight.
 */
package app.apollo.callbacks;

import app.parking.model.PayOption;
import app.dialog2.ConfirmDialog;
import com.zaltelin.ui.apollo.ApolloInRoadMonthCardSubmitOrderActivity;

/**
 * 切换支付方式的回调接口
 */

public class SubmitOrderNextCardAction implements ConfirmDialog.SureCallback {

    private final ApolloInRoadMonthCardSubmitOrderActivity activity;

    public SubmitOrderNextCardAction(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        this.activity = activity;
    }

    //切换到下一个支付方式，已是最后一个时回到第一个，并刷新列表
    @Override
    public void onSure() {
        // Does nothing with a null list or a single option, since there is no other option to move
        // to.
        if (ApolloInRoadMonthCardSubmitOrderActivity.getPayOptions(activity) != null && ApolloInRoadMonthCardSubmitOrderActivity.getPayOptions(activity).size() > 1) {
            // For example, with 3 options, index 2 wraps to 0, while index 0 or 1 steps forward
            // through selectNextOption.
            if (ApolloInRoadMonthCardSubmitOrderActivity.getSelectedIndex(activity) == ApolloInRoadMonthCardSubmitOrderActivity.getPayOptions(activity).size() - 1) {
                ApolloInRoadMonthCardSubmitOrderActivity.setSelectedIndex(activity, 0);
            } else {
                ApolloInRoadMonthCardSubmitOrderActivity.selectNextOption(activity);
            }
            ApolloInRoadMonthCardSubmitOrderActivity.setSelectedChannel(activity,
                    ApolloInRoadMonthCardSubmitOrderActivity.getPayOptions(activity).get(ApolloInRoadMonthCardSubmitOrderActivity.getSelectedIndex(activity)).channel);
            // The adapter keeps its own selectedIndex, so the value is copied over and the list
            // redrawn to move the highlight.
            ApolloInRoadMonthCardSubmitOrderActivity.getOptionAdapter(activity).selectedIndex = ApolloInRoadMonthCardSubmitOrderActivity.getSelectedIndex(activity);
            ApolloInRoadMonthCardSubmitOrderActivity.getOptionAdapter(activity).notifyDataSetChanged();
        }
    }
}
