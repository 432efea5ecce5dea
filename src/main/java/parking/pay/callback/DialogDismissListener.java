/*
 * Confirm handler for the zero-amount dialog shown by PrepayCallback and PayCreateCallback. It
 * dismisses the dialog, then tells the manager's listener, if one is set, that the flow has
 * finished.
 */
package parking.pay.callback;

import app.dialog2.TipsDialog;
import app.parking.callback.StatusCallback;

public class DialogDismissListener implements TipsDialog.TipsConfirmCallback {

    public final ParkingPaymentManager payer;

    public DialogDismissListener(ParkingPaymentManager payer) {
        this.payer = payer;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
        StatusCallback listener = payer.listener;
        if (listener != null) {
            listener.onFinished();
        }
    }

}
