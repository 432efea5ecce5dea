/*
 * Close-button handler for the reservation payment detail screen. It finishes the activity at
 * once, without any confirmation and without setting a result.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.ReservationPaymentDetailActivity;

public class ReservationCloseListener implements View.OnClickListener {
    public final ReservationPaymentDetailActivity activity;

    public ReservationCloseListener(ReservationPaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }

}
