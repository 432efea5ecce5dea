/*
 * Confirm callback that opens the discount records screen for the plate that the submit order
 * screen currently holds.
 */
package app.apollo.callbacks;

import android.content.Intent;

import app.dialog2.ConfirmDialog;
import com.zaltelin.ui.apollo.ApolloInRoadMonthCardSubmitOrderActivity;
import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

/**
 * 查看车牌关联的优惠历史回调接口
 */
public class OpenDiscountRecordsAction implements ConfirmDialog.SureCallback {

    private final ApolloInRoadMonthCardSubmitOrderActivity activity;

    public OpenDiscountRecordsAction(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        this.activity = activity;
    }

    //跳转到该车牌相关停车记录页面
    @Override
    public void onSure() {
        Intent intent = new Intent(activity, ParkingRecordsDiscountActivity.class);
        // Plate and color are read when the user confirms, not when the callback is built; the
        // keys carLicenses and carColor must match what the target screen reads.
        intent.putExtra("carLicenses", ApolloInRoadMonthCardSubmitOrderActivity.getCarLicenses(activity));
        intent.putExtra("carColor", ApolloInRoadMonthCardSubmitOrderActivity.getCarColor(activity));
        activity.startActivity(intent);
    }
}
