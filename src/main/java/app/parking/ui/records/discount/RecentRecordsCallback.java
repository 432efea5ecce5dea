package app.parking.ui.records.discount;

import java.util.ArrayList;
import java.util.List;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

import app.parking.model2.ParkingRecord;
import app.parking.ui.records.discount.adapter.ArrearageAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds the user's recent stays of this car (carNum as sent in car_ids) below its current ones,
 * so that a finished stay can still be reported as a problem order. A stay already listed is not
 * added twice; a failure leaves the list as it is.
 */
public class RecentRecordsCallback implements Callback<ArrayList<ParkingRecord>> {
    public final ParkingRecordsDiscountActivity activity;
    public final String carNum;

    public RecentRecordsCallback(ParkingRecordsDiscountActivity activity, String carNum) {
        this.activity = activity;
        this.carNum = carNum;
    }

    @Override
    public void onResponse(Call<ArrayList<ParkingRecord>> call, Response<ArrayList<ParkingRecord>> response) {
        if (!response.isSuccessful() || response.body() == null) {
            return;
        }
        List<ParkingRecord> records = ParkingRecordsDiscountActivity.getParkingRecords(activity);
        boolean added = false;
        for (ParkingRecord recent : response.body()) {
            if (!carNum.equals(recent.getCarId()) && !carNum.equals(recent.getCarId() + "-" + recent.getPlateColor())) {
                continue;
            }
            boolean listed = false;
            for (ParkingRecord record : records) {
                listed |= record.getParkingRecordId() != null
                        && record.getParkingRecordId().equals(recent.getParkingRecordId());
            }
            if (!listed) {
                records.add(recent);
                added = true;
            }
        }
        ArrearageAdapter adapter = ParkingRecordsDiscountActivity.getArrearageAdapter(activity);
        if (added && adapter != null) {
            adapter.needsRefresh = true;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<ArrayList<ParkingRecord>> call, Throwable t) {
    }
}
