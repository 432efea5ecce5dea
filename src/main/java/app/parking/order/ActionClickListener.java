/*
 * Click handler that, when its view is tapped, asks the owning page to pay for one parking record,
 * passing along the plate number, record and fee details captured at construction.
 */
package app.parking.order;

import android.view.View;

import app.parking.model2.FeeDetail;
import app.parking.model2.ParkingRecord;

public class ActionClickListener implements View.OnClickListener {
    public final ParkingPage page;
    public final String carNum;
    public final ParkingRecord order;
    public final FeeDetail payInfo;

    public ActionClickListener(ParkingPage page, String carNum, ParkingRecord order, FeeDetail payInfo) {
        this.page = page;
        this.carNum = carNum;
        this.order = order;
        this.payInfo = payInfo;
    }

    @Override
    public void onClick(View view) {
        page.payParkingRecord(carNum, order, payInfo);
    }
}
