/*
 * A Retrofit callback for the fees of several records on the submit-order screen, the multi-record
 * counterpart of the single-fee callback. On success it clears the single fee and the fee detail.
 * It then rebuilds the fee list in the order of the activity's comma-separated record ids and
 * fills the layout. Errors and failures show a message and finish the activity.
 */
package app.parking.records.callbacks;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

import app.parking.model2.ArrearageFee;
import app.parking.model2.FeeDetail;
import app.util2.AppUtils;
import app.util.CommonUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * “提交订单”页面的加载状态回调
 */
public class SubmitOrderRecordsCallback implements Callback<ArrayList<ArrearageFee>> {
    public final ParkingRecordsSubmitOrderActivity activity;

    public SubmitOrderRecordsCallback(ParkingRecordsSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ArrayList<ArrearageFee>> call, Response<ArrayList<ArrearageFee>> response) {
        CommonUtils.dismissProgressDialog();
        ParkingRecordsSubmitOrderActivity.setFeeLoading(activity, false);
        if (response.isSuccessful()) {
            ParkingRecordsSubmitOrderActivity.setFeeDetail(activity, (FeeDetail) null);
            ParkingRecordsSubmitOrderActivity.setArrearageFee(activity, (ArrearageFee) null);

            // A fresh empty list is installed before filling, so entries from any previous load
            // are gone.
            ParkingRecordsSubmitOrderActivity.setArrearageFeeList(activity, (List) new ArrayList());
            ArrayList records = response.body();
            // 按记录 id 的顺序挑出对应的费用
            String[] ids = ParkingRecordsSubmitOrderActivity.getRecordIds(activity).split(",");
            // Each id takes only the first matching fee, and ids with no match are skipped. For
            // ids 7,3 and a body of 3,7,3, the list becomes 7,3. Ids are compared exactly as
            // split, so a space after a comma prevents a match.
            for (int i = 0; i < ids.length; i++) {
                for (int j = 0; j < response.body().size(); j++) {
                    if (ids[i].equals(((ArrearageFee) records.get(j)).getArrearageRecordId())) {
                        ParkingRecordsSubmitOrderActivity.getArrearageFeeList(activity).add(records.get(j));
                        break;
                    }
                }
            }
            ParkingRecordsSubmitOrderActivity.fillLayout(activity);  //布局填充
        } else {
            try {
                // After an HTTP error the screen finishes. If the error body cannot be read, the
                // IOException's message is shown instead.
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(),
                        response.errorBody().string(), null));
                activity.finish();
            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.showToast(activity, AppUtils.errorMessage(e));
                activity.finish();
            }
        }
    }

    @Override
    public void onFailure(Call<ArrayList<ArrearageFee>> call, Throwable throwable) {
        // A network failure dismisses the dialog, shows the throwable's message and finishes the
        // screen.
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
        activity.finish();
    }
}
