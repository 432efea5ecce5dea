/*
 * Page listener for the submit-order activity; it holds the activity reference and declares no
 * methods of its own.
 */
package app.parking.records.callbacks;

import app.home.ui.ImagePagerHost;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

public class SubmitOrderCallback implements ImagePagerHost.PageListener {

    public final ParkingRecordsSubmitOrderActivity activity;

    public SubmitOrderCallback(ParkingRecordsSubmitOrderActivity activity) {
        this.activity = activity;
    }
}
