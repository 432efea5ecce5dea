/*
 * Finishes the coupon parking list screen when the view this listener is attached to is clicked.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.CouponParkingListActivity;

public class CloseOnClickListener implements View.OnClickListener {

    public final CouponParkingListActivity activity;

    public CloseOnClickListener(CouponParkingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
