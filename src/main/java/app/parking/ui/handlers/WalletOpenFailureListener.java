package app.parking.ui.handlers;

import app.dialog2.CustomContentDialog;

import com.zaltelin.ui.wallet.SMSVerificationWithoutIdentity;

/** 确认注销 closes the half-opened real name (its own screen); 我再想想 stays here. */
public class WalletOpenFailureListener implements CustomContentDialog.CustomContentCallback {
    public final SMSVerificationWithoutIdentity activity;

    public WalletOpenFailureListener(SMSVerificationWithoutIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure() {
        SMSVerificationWithoutIdentity.handleCancelConfirmed(activity);
    }

    @Override
    public void onCancel() {
    }
}
