/*
 * Takes the answer of the current-stays request for ParkingRecordsDiscountActivity. On success the
 * activity's parking-record list is refilled from the body, and the ArrearageAdapter is created
 * and attached on the first answer or made to re-copy the list on later ones. The recent-stays
 * request for the same carNum then follows. On an HTTP error the server's error body becomes a
 * toast. Either way the records flags are raised and refreshIfReady runs last.
 */
package app.parking.ui.records.discount;

import java.io.IOException;
import java.util.List;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

import app.parking.model2.ParkingRecord;
import app.parking.ui.records.discount.adapter.ArrearageAdapter;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * Shows the car's current stays, then asks for its recent ones. The records side counts as loaded
 * and refreshed whatever the answer, so the screen is laid out once the arrears are in too.
 */
public class ExitRecordsResponseHandler implements Consumer<Response<List<ParkingRecord>>> {
    public final ParkingRecordsDiscountActivity activity;
    public final String carNum;
    public final boolean forceRefresh;

    public ExitRecordsResponseHandler(ParkingRecordsDiscountActivity activity, String carNum, boolean forceRefresh) {
        this.activity = activity;
        this.carNum = carNum;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void accept(Response<List<ParkingRecord>> response) throws Exception {
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            List<ParkingRecord> records = ParkingRecordsDiscountActivity.getParkingRecords(activity);
            // Emptied and refilled rather than replaced, so later readers of getParkingRecords see
            // the new stays; a null body leaves the list empty.
            records.clear();
            if (response.body() != null) {
                records.addAll(response.body());
            }
            ArrearageAdapter adapter = ParkingRecordsDiscountActivity.getArrearageAdapter(activity);
            // On the first answer the new adapter starts with needsRefresh already true, so its
            // first getItemCount copies the list just filled. Later answers set the flag by hand
            // before notifying.
            if (adapter == null) {
                adapter = ParkingRecordsDiscountActivity.setArrearageAdapter(activity, new ArrearageAdapter(activity));
                ParkingRecordsDiscountActivity.getParkingRecordRecycler(activity).setAdapter(adapter);
            } else {
                adapter.needsRefresh = true;
                adapter.notifyDataSetChanged();
            }
            // Asked for only after a successful answer, so RecentRecordsCallback checks for
            // duplicates against the stays just loaded.
            ParkingRecordsDiscountActivity.requestRecentRecords(activity, carNum);
        } else {
            try {
                // Reading errorBody() can throw IOException; in that case no toast is shown, only
                // the stack trace is printed.
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        ParkingRecordsDiscountActivity.setRecordsLoaded(activity, true);
        ParkingRecordsDiscountActivity.setRecordsRefreshing(activity, true);
        ParkingRecordsDiscountActivity.refreshIfReady(activity, forceRefresh);
    }
}
