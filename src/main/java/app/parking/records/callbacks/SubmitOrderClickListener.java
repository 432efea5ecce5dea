package app.parking.records.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

/**
 ** 提交订单点击事件处理器
 */
public class SubmitOrderClickListener implements View.OnClickListener {
    public final ParkingRecordsSubmitOrderActivity activity;

    public SubmitOrderClickListener(ParkingRecordsSubmitOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * All checks and the request itself are in the activity's submitOrder.
     */
    @Override
    public void onClick(View view) {
        ParkingRecordsSubmitOrderActivity.submitOrder(activity);
    }
}
