/*
 * Cancel action of the confirm dialog on the real-name closing screen: it finishes that activity
 * and sends no request.
 */
package app.parking.ui.wallet;

import app.dialog2.ConfirmDialog;

import com.zaltelin.ui.wallet.ClosingRealNameAuthenticationActivity;

/** 暂不开通: the screen closes. */
public class KeepClosedCallback implements ConfirmDialog.CancelCallback {
    public final ClosingRealNameAuthenticationActivity activity;

    public KeepClosedCallback(ClosingRealNameAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
