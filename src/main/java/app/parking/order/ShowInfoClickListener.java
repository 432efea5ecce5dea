/*
 * Click handler that selects the car named in the page's arrearage summary by plate number and
 * colour. It does nothing while no summary is loaded.
 */
package app.parking.order;

import android.view.View;

import app.parking.model2.ArrearageRecordSummary;

public class ShowInfoClickListener implements View.OnClickListener {
    public final ParkingPage page;

    public ShowInfoClickListener(ParkingPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        ArrearageRecordSummary summary = page.arrearageSummary;
        if (summary != null) {
            page.selectCar(summary.getCarId(), summary.getPlateColor());
        }
    }
}
