/*
 * Opens the invoice list from the parking fee order list on click; it starts the screen without a
 * request code, so no result comes back to the order list.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.InvoiceListActivity;
import com.zaltelin.ui.ParkingFeeOrderListActivity;

public class ParkingFeeOpenInvoiceClickListener implements View.OnClickListener {

    public final ParkingFeeOrderListActivity activity;

    public ParkingFeeOpenInvoiceClickListener(ParkingFeeOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, InvoiceListActivity.class);
        activity.startActivity(intent);
    }
}
