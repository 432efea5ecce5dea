package app.parking.records.callbacks;

import app.util2.AppUtils;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

public class DiscountErrorHandler2 implements c.a.d.b_2 {

    public final ParkingRecordsDiscountActivity activity;

    public DiscountErrorHandler2(ParkingRecordsDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        ParkingRecordsDiscountActivity.loadRecords(activity, ParkingRecordsDiscountActivity.getPlateNumber(activity));
        AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
    }
}
