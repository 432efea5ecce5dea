/*
 * Confirm callback for a dialog on the reservation payment detail screen. When the user confirms,
 * it appends the stored url to a builder from CommonUtils.newBuilderFrom and opens the result with
 * an ACTION_VIEW intent, which Android hands to a matching app.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;

import app.dialog2.ConfirmDialog;
import app.util.format.CommonUtils;
import com.zaltelin.ui.ReservationPaymentDetailActivity;

public class ReservationPaymentLinkAction implements ConfirmDialog.SureCallback {

    private final ReservationPaymentDetailActivity activity;
    private final String url;

    public ReservationPaymentLinkAction(ReservationPaymentDetailActivity reservationPaymentDetailActivity, String url) {
        activity = reservationPaymentDetailActivity;
        this.url = url;
    }

    @Override
    public void onSure() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(CommonUtils.newBuilderFrom("").append(url).toString()));
        activity.startActivity(intent);
    }

}
