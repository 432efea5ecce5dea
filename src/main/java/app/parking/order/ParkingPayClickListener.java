/*
 * Click handler that starts payment of one parking record through the shared RecordPayManager. It
 * combines the page's current plate number and colour with the record id captured at construction.
 */
package app.parking.order;

import android.view.View;

import app.parking.model2.ParkingRecord;
import app.parking.module.business.record.pay.RecordPayManager;

public class ParkingPayClickListener implements View.OnClickListener {
    public final ParkingPage page;
    public final ParkingRecord order;

    public ParkingPayClickListener(ParkingPage page, ParkingRecord order) {
        this.page = page;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        RecordPayManager.getInstance().payRecord(page.context, page.carRecord.getCarId(), page.carRecord.getPlateColor(), order.getParkingRecordId());
    }
}
