/*
 * Handles the reply to an exit request for a plate on the discount screen. It always dismisses the
 * progress dialog first, then reloads the records after a successful reply or a 422. It then picks
 * one dialog from the PayStatus body: exit status, car already left, or system error.
 */
package app.parking.records.callbacks;

import app.parking.model2.PayStatus;
import app.util.CommonUtils;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class DiscountQueryHandler implements Consumer {

    public final ParkingRecordsDiscountActivity activity;
    public final String plateNumber;

    public DiscountQueryHandler(ParkingRecordsDiscountActivity activity, String plateNumber) {
        this.activity = activity;
        this.plateNumber = plateNumber;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            activity.reloadRecords();

            PayStatus payStatus = (PayStatus) response.body();

            // A null body falls through to the system error dialog, as does a status that is
            // neither success nor already exited.
            if (null != payStatus && payStatus.isSuccess()) {
                ParkingRecordsDiscountActivity.showExitStatusDialog(activity, plateNumber);
            } else if (null != payStatus && payStatus.isAlreadyExit()) {
                ParkingRecordsDiscountActivity.showCarLeft(activity);
            } else {
                ParkingRecordsDiscountActivity.showSystemError(activity);
            }
        } else { // 查询失败
            // A 422 still reloads the records, yet the user sees the system error for every
            // unsuccessful code.
            if (response.code() == 422) {
                activity.reloadRecords();
            }

            ParkingRecordsDiscountActivity.showSystemError(activity);
        }
    }
}
