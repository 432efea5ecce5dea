/*
 * Click handler that turns the page's current car into an order submission, choosing the path by
 * the car's record type. Type 1 with loaded fee detail and type 2 with loaded arrearage fee each
 * wrap one record into a single-item list and open the submit order screen. Type 3 opens the
 * arrearage detail view for a bulk payment instead. Any other combination does nothing.
 */
package app.parking.order;

import android.content.Intent;
import android.view.View;

import app.util2.AppUtils;
import app.parking.model2.ArrearageRecord;
import app.parking.model2.BulkArrearagePayment;
import app.parking.model2.CarRecord;
import app.parking.model2.ParkingRecord;
import app.parking.model2.ParkingRecord2;
import app.parking.model2.ParkingRecordSummary;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

import java.util.ArrayList;
import java.util.List;

public class SubmitOrderClickListener implements View.OnClickListener {
    public final ParkingPage page;

    public SubmitOrderClickListener(ParkingPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        CarRecord car = page.carRecord;

        // The click is ignored when there is no car, the plate text is invalid, or the record type
        // is 0, which PayCallback sets after a failed fee query.
        if (car == null || !AppUtils.isValidText(car.getCarId()) || car.getRecordType() == 0) {
            return;
        }

        // A type 1 car also needs page.feeDetail, which PayCallback sets together with the current
        // car; without it the click is ignored.
        if (car.getRecordType() == 1 && page.feeDetail != null) {
            ParkingRecord record = car.getFeeRecord();
            String recordIds = record.getParkingRecordId();
            String parkingName = record.getParkingName();
            String city = record.getCity();
            String companyId = record.getCompanyId();
            int areaType = record.getAreaType();
            int prepayDuration = record.getPrepayDuration();

            ArrayList<ParkingRecord2> recordList = new ArrayList<>();
            // The parking record id is given both as the constructor's first argument and again
            // through the setter.
            ParkingRecord2 record2 = new ParkingRecord2(recordIds, parkingName, city, companyId, areaType, prepayDuration);
            record2.setParkingRecordId(record.getParkingRecordId());
            recordList.add(record2);

            Intent intent = new Intent(page.context, ParkingRecordsSubmitOrderActivity.class);
            intent.putExtra("car_num", car.getCarId());
            intent.putExtra("car_color", car.getPlateColor());
            intent.putExtra("record_ids", record.getParkingRecordId());
            intent.putExtra("record_list", recordList);
            // false here marks a current parking fee rather than an arrearage, and is_merge_orders
            // is false with one record in the list.
            intent.putExtra("is_arrearage_record", false);
            intent.putExtra("is_merge_orders", false);
            page.context.startActivity(intent);
        } else if (car.getRecordType() == 2 && page.arrearageFee != null) {
            ArrearageRecord arrearageRecord = car.getDetailRecord();

            ArrearageRecord.ArrearageRecordParking parking = arrearageRecord.getParking();

            String recordIds = arrearageRecord.getArrearageRecordId();
            // The nested parking object may be absent; in that case the name is null and the area
            // type defaults to 1.
            String parkingName = parking == null ? null : parking.getParkingName();
            String city = arrearageRecord.getCity();
            String companyId = arrearageRecord.getCompanyId();
            int areaType = parking == null ? 1 : parking.getAreaType();
            // Here the sixth constructor argument is the record's pay-online flag, a boolean,
            // whereas the type 1 path passes an int duration.
            boolean prepayDuration = arrearageRecord.isAllowPayOnline();

            ArrayList<ParkingRecord2> recordList = new ArrayList<>();
            ParkingRecord2 record2 = new ParkingRecord2(recordIds, parkingName, city, companyId, areaType, prepayDuration);
            record2.setParkingRecordId(arrearageRecord.getParkingRecordId());
            recordList.add(record2);

            Intent intent = new Intent(page.context, ParkingRecordsSubmitOrderActivity.class);
            intent.putExtra("car_num", car.getCarId());
            intent.putExtra("car_color", car.getPlateColor());
            intent.putExtra("record_ids", recordIds);
            intent.putExtra("record_list", recordList);
            intent.putExtra("is_arrearage_record", true);
            intent.putExtra("is_merge_orders", false);
            page.context.startActivity(intent);
        } else if (car.getRecordType() == 3) {
            BulkArrearagePayment arrearageBulk = car.getArrearageBulk();
            List<ParkingRecordSummary> arrearageRecords = arrearageBulk.getArrearageRecords();
            String arrearageRecordIds = arrearageBulk.getArrearageRecordIds();
            page.showArrearageDetail(car.getCarId(), car.getPlateColor(), arrearageRecordIds, arrearageRecords);
        }
    }
}
