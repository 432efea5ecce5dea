/*
 * Runs the self-service exit for a stay tapped in ArrearageAdapter. startPay looks the stay up by
 * id in the activity's parking records, shows a progress dialog and fetches the stay's fee through
 * ArrearageRepository. With a successful body it hands plate, stay and fee to the activity's
 * openSelfPayDialog; errors become toasts. The shared instance keeps no state between calls.
 */
package app.parking.ui.records.discount.pay;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

import app.parking.arrearage.ArrearageRepository;
import app.parking.model2.FeeDetail;
import app.parking.model2.ParkingRecord;
import app.util.CommonUtils;
import app.util2.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Starts the self-service exit of one current stay: its fee up to now is asked for, then the
 * self-pay dialog shows it and lets the driver confirm the exit.
 */
public class SelfPayHelper {
    /**
     * Created on the first getInstance call.
     */
    public static SelfPayHelper instance;

    /**
     * Synchronized so that two threads calling at once cannot each create an instance.
     */
    public static synchronized SelfPayHelper getInstance() {
        if (instance == null) {
            instance = new SelfPayHelper();
        }
        return instance;
    }

    public void startPay(final ParkingRecordsDiscountActivity activity, final String carLicense, int carColor,
                         String recordId) {
        // The loop does not stop at a match, so if an id appears twice the last record wins; a
        // null recordId matches nothing.
        ParkingRecord found = null;
        for (ParkingRecord record : ParkingRecordsDiscountActivity.getParkingRecords(activity)) {
            if (recordId != null && recordId.equals(record.getParkingRecordId())) {
                found = record;
            }
        }
        // For an unknown stay nothing happens: no dialog, no request and no message.
        if (found == null) {
            return;
        }
        // Copied to a final local because found is reassigned in the loop, and the anonymous
        // callback can only capture a final or effectively final variable.
        final ParkingRecord parkingRecord = found;
        CommonUtils.showProgressDialog(activity, activity.getString(com.zaltelin.R.string.pleawse_wait),
                activity.getString(com.zaltelin.R.string.data_downloading), false, null);
        new ArrearageRepository().getRecordFee(recordId, new Callback<FeeDetail>() {
            @Override
            public void onResponse(Call<FeeDetail> call, Response<FeeDetail> response) {
                CommonUtils.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    ParkingRecordsDiscountActivity.openSelfPayDialog(activity, carLicense, parkingRecord, response.body());
                } else {
                    // A failed HTTP answer and a success with an empty body both land here; the
                    // message is built from the status code alone.
                    AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(), null, null));
                }
            }

            @Override
            public void onFailure(Call<FeeDetail> call, Throwable t) {
                CommonUtils.dismissProgressDialog();
                AppUtils.showToast(activity, AppUtils.errorMessage(t));
            }
        });
    }
}
