/*
 * Click handler for the page's car. A certified car opens the parking-records screen, with its id
 * as carNum and its plate colour as carColor. An uncertified car gets the authorization dialog
 * instead, with type 2. When there is no car record, the click does nothing.
 */
package app.parking.order;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.CarParkingRecordsActivity;

public class CarRecordsClickListener implements View.OnClickListener {
    public final ParkingPage owner;

    public CarRecordsClickListener(ParkingPage parkingPage) {
        this.owner = parkingPage;
    }

    @Override
    public void onClick(View v) {
        if (owner.carRecord != null && owner.carRecord.isCertified()) {
            Intent intent = new Intent(owner.context, CarParkingRecordsActivity.class);
            intent.putExtra("carNum", owner.carRecord.getCarId());
            intent.putExtra("carColor", owner.carRecord.getPlateColor());
            owner.context.startActivity(intent);
        } else if (owner.carRecord != null) {
            owner.showAuthDialog(owner.context, owner.carRecord.getCarId(),
                    "认证开启查看停车记录权限", 2);
        }
    }
}
