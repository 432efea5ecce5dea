package app.parking.ui.records.discount;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;
import com.zaltelin.ui.apollo.selfpay.SelectPayCarActivity;

/**
 * "Change another car": the car list of self-pay, which comes back here with the chosen plate.
 */
public class HeaderClickListener implements View.OnClickListener {
    public final ParkingRecordsDiscountActivity activity;

    public HeaderClickListener(ParkingRecordsDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SelectPayCarActivity.class));
    }
}
