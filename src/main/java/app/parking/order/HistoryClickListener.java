/*
 * Click handler that opens the arrearage detail view with the plate number, colour, record ids and
 * records from the page's loaded arrearage summary. It does nothing until a summary exists.
 */
package app.parking.order;

import android.view.View;

import app.parking.model2.ArrearageRecordSummary;

public class HistoryClickListener implements View.OnClickListener {
    public final ParkingPage page;

    public HistoryClickListener(ParkingPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        ArrearageRecordSummary summary = page.arrearageSummary;
        if (summary != null) {
            page.showArrearageDetail(summary.getCarId(), summary.getPlateColor(), summary.getArrearageRecordIds(), summary.getArrearageRecords());
        }
    }
}
