/*
 * A broadcast receiver that hands the carNum string extra of each received intent to the
 * submit-order activity's plate update.
 */
package app.parking.records.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

/**
 ** “订单提交 - 停车人信息” 车牌更新事件处理器
 */
public class CarNumReceiver extends BroadcastReceiver {
    public final ParkingRecordsSubmitOrderActivity activity;

    public CarNumReceiver(ParkingRecordsSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without this extra yields null, which is passed on unchanged.
        String currentCarNum = intent.getStringExtra("carNum");
        ParkingRecordsSubmitOrderActivity.updateCarNum(activity, currentCarNum);
    }
}
