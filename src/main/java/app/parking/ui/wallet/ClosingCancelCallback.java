package app.parking.ui.wallet;

import app.dialog2.TipsDialog;

import com.zaltelin.ui.wallet.ClosingRealNameAuthenticationActivity;

/** The "please wait" dialog while the closing runs: it only goes away. */
public class ClosingCancelCallback implements TipsDialog.TipsConfirmCallback {
    public final ClosingRealNameAuthenticationActivity activity;

    public ClosingCancelCallback(ClosingRealNameAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
    }
}
