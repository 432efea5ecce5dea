/*
 * Click handler that asks the page to show the parking name hint for the current car, with a fixed
 * prompt and type code 7.
 */
package app.parking.order;

import android.view.View;

public class ParkingNameClickListener implements View.OnClickListener {
    public final ParkingPage page;

    public ParkingNameClickListener(ParkingPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        int type = 7;
        page.showParkingNameTip(page.context, page.carRecord.getCarId(), "完成车辆认证查看完整停车场名称", type);
    }
}
