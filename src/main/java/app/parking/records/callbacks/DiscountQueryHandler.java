package app.parking.records.callbacks;

import app.parking.model2.PayStatus;
import app.util.CommonUtils;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

public class DiscountQueryHandler implements c.a.d.b_2 {

    public final ParkingRecordsDiscountActivity activity;
    public final String plateNumber;

    public DiscountQueryHandler(ParkingRecordsDiscountActivity activity, String plateNumber) {
        this.activity = activity;
        this.plateNumber = plateNumber;
    }

    @Override
    public void accept(Object o) throws Exception {
        i.I response = (i.I) o;
        CommonUtils.dismissProgressDialog();
        if (response.a()) {
            activity.onQueryFinished();

            PayStatus payStatus = (PayStatus) response.b;

            if (null != payStatus && payStatus.isSuccess()) {
                ParkingRecordsDiscountActivity.onPaySuccess(activity, plateNumber);
            } else if (null != payStatus && payStatus.isAlreadyExit()) {
                ParkingRecordsDiscountActivity.onAlreadyExited(activity);
            } else {
                ParkingRecordsDiscountActivity.showQueryFailed(activity);
            }
        } else { // 查询失败
            if (response.a.c == 422) {
                activity.onQueryFinished();
            }

            ParkingRecordsDiscountActivity.showQueryFailed(activity);
        }
    }
}
