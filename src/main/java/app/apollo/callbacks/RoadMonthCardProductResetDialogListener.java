/*
 * Tips dialog confirm that clears the chosen validity period on the product screen. It zeroes the
 * start and end times and empties the end text. It also puts a prompt to pick a start time in the
 * start text and colours that text red.
 */
package app.apollo.callbacks;

import android.widget.TextView;

import com.zaltelin.R;
import com.zaltelin.ui.apollo.ApolloInRoadMonthCardProductActivity;

import app.dialog2.TipsDialog;
import app.util.format.CommonUtils;

/**
 * 买停车月卡 - 重置生效时间
 */

public class RoadMonthCardProductResetDialogListener implements TipsDialog.TipsConfirmCallback {

    public final ApolloInRoadMonthCardProductActivity activity;

    public RoadMonthCardProductResetDialogListener(ApolloInRoadMonthCardProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
        // Both times are set to 0L together, so no old end time is left behind a cleared start.
        ApolloInRoadMonthCardProductActivity.setStartTime(activity, 0L);
        ApolloInRoadMonthCardProductActivity.setEndTime(activity, 0L);
        ApolloInRoadMonthCardProductActivity.getBinding(activity).endTimeText.setText(null);
        ApolloInRoadMonthCardProductActivity.getBinding(activity).startTimeText.setText("请先选择生效时间");
        TextView dataTv = ApolloInRoadMonthCardProductActivity.getBinding(activity).startTimeText;
        // The colour comes from the common_red resource, resolved against the activity as context.
        CommonUtils.setTextColorFromContext(activity, R.color.common_red, dataTv);
    }
}
