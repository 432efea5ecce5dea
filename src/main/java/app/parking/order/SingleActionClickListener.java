/*
 * Click handler that asks the page to show the order for the one parking record it was built with,
 * identified by that record's parking record id.
 */
package app.parking.order;

import android.view.View;

import app.parking.model2.ParkingRecord;

public class SingleActionClickListener implements View.OnClickListener {
    public final ParkingPage page;
    public final ParkingRecord order;

    public SingleActionClickListener(ParkingPage page, ParkingRecord order) {
        this.page = page;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        page.showRecordOrder(order.getParkingRecordId());
    }
}
