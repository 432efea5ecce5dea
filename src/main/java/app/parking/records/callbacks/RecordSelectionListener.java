/*
 * Handles the records adapter's callbacks on the discount screen. Choosing one record opens the
 * submit-order screen for that record alone, and a changed count refreshes the totals. It reaches
 * the discount activity through the records callback that created it.
 */
package app.parking.records.callbacks;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;
import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

import app.parking.model2.ArrearageFee;
import app.parking.model2.ArrearageRecord;
import app.parking.model2.ParkingRecord2;
import app.parking.callback.ClickListener;

import java.util.ArrayList;

/**
 * 停车订单选择一条记录处理
 */
public class RecordSelectionListener implements ClickListener {
    /**
     * The records callback that created this listener; only its activity is used.
     */
    public final DiscountRecordsCallback parent;

    public RecordSelectionListener(DiscountRecordsCallback parent) {
        this.parent = parent;
    }

    @Override
    public void startSubmitOrder(ArrearageRecord arrearageRecord, ArrearageFee arrearageRecordFee) {
        // 单车订单, 跳转到待支付详情
        ArrearageRecord.ArrearageRecordParking arrearageRecordParking = arrearageRecord.getParking();
        String recordId = arrearageRecord.getArrearageRecordId();
        // Parking details are optional; without them the parking name is null.
        String parkingName = arrearageRecordParking != null ? arrearageRecordParking.getParkingName() : null;
        String city = arrearageRecord.getCity();
        String companyId = arrearageRecord.getCompanyId();
        int areaType = arrearageRecordParking != null ? arrearageRecordParking.getAreaType() : 1;  //注意默认是1而不是0哟
        boolean allowPayOnline = arrearageRecord.isAllowPayOnline();

        ArrayList<ParkingRecord2> singleRecordArray = new ArrayList<>();
        // A one-element list carries this record, with its coupon support copied over.
        ParkingRecord2 singleRecord = new ParkingRecord2(recordId, parkingName, city, companyId, areaType, allowPayOnline);

        singleRecord.setSupportCoupon(arrearageRecord.getSupportCoupon());

        singleRecordArray.add(singleRecord);

        // The submit screen gets the plate and color from the discount activity and the single
        // record id as record_ids. It also gets flags marking an arrearage record that is not a
        // merged order.
        Intent intentSubmitOrder = new Intent(parent.activity, ParkingRecordsSubmitOrderActivity.class);
        intentSubmitOrder.putExtra("car_num", ParkingRecordsDiscountActivity.getCarLicense(parent.activity));
        intentSubmitOrder.putExtra("car_color", ParkingRecordsDiscountActivity.getCarColor(parent.activity));
        intentSubmitOrder.putExtra("record_ids", recordId);
        intentSubmitOrder.putExtra("record_list", singleRecordArray);
        intentSubmitOrder.putExtra("is_arrearage_record", true);
        intentSubmitOrder.putExtra("is_merge_orders", false);
        // Started for a result with request code 2, which the discount activity receives in
        // onActivityResult when the submit screen finishes.
        parent.activity.startActivityForResult(intentSubmitOrder, 2);
    }

    @Override
    public void updateRecordCount(int count) {
        // More than ten items shows the back-to-top view: 11 shows it, while 10 leaves it as it
        // is. Totals are refreshed for any count.
        if (count > 10) {
            ParkingRecordsDiscountActivity.getBinding(parent.activity).backTopView.setVisibility(View.VISIBLE);
        }
        ParkingRecordsDiscountActivity.refreshTotals(parent.activity);
    }
}
