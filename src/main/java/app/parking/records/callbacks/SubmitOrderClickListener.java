package app.parking.records.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

/**
 ** 提交订单页面返回按钮点击事件处理器
 */
public class SubmitOrderClickListener implements View.OnClickListener {
    public final ParkingRecordsSubmitOrderActivity activity;

    public SubmitOrderClickListener(ParkingRecordsSubmitOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * The title bar's back button asks before leaving, as the back key does.
     */
    @Override
    public void onClick(View view) {
        ParkingRecordsSubmitOrderActivity.doShowExitDialog(activity);
    }
}
