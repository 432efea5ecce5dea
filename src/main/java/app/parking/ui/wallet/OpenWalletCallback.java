package app.parking.ui.wallet;

import app.dialog2.ConfirmDialog;

import com.zaltelin.ui.wallet.ClosingRealNameAuthenticationActivity;

/** 去开通: the wallet is opened again, from its first card. */
public class OpenWalletCallback implements ConfirmDialog.SureCallback {
    public final ClosingRealNameAuthenticationActivity activity;

    public OpenWalletCallback(ClosingRealNameAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure() {
        activity.onNextBtnClick(null);
    }
}
