/*
 * Wraps a single record id in a one-entry record list and starts the submit-order screen, passing
 * the car, the plate color and that list as extras.
 */
package app.parking.module.business.record.pay;

import android.content.Context;
import android.content.Intent;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

import java.util.ArrayList;

import app.parking.model2.ParkingRecord2;

/**
 * Pays one parking record of a car: opens the submit-order screen for it, which loads the
 * record's fee and the ways to pay.
 */
public class RecordPayManager {

    private static final RecordPayManager INSTANCE = new RecordPayManager();

    public static RecordPayManager getInstance() {
        return INSTANCE;
    }

    /**
     * record_ids carries the one id as it is, and the arrears and merge-orders flags are both set
     * to false for this single record.
     */
    public void payRecord(Context context, String carId, int plateColor, String recordId) {
        ArrayList<ParkingRecord2> records = new ArrayList<>();
        ParkingRecord2 record = new ParkingRecord2(recordId, null, null, null, 1, 0);
        record.setParkingRecordId(recordId);
        records.add(record);
        Intent intent = new Intent(context, ParkingRecordsSubmitOrderActivity.class);
        intent.putExtra("car_num", carId);
        intent.putExtra("car_color", plateColor);
        intent.putExtra("record_ids", recordId);
        // The list goes as a Serializable extra, so its records must be serializable.
        intent.putExtra("record_list", records);
        intent.putExtra("is_arrearage_record", false);
        intent.putExtra("is_merge_orders", false);
        context.startActivity(intent);
    }
}
