package app.wallet.handlers;

import app.dialog2.TipsDialog;

import com.zaltelin.ui.wallet.ConfirmPayPwdActivity;
import com.zaltelin.ui.wallet.SetPayPwdActivity;

/** The pay account is frozen: the password screens close once the user has read it. */
public class PwdErrorDialogListener implements TipsDialog.TipsConfirmCallback {
    public final ConfirmPayPwdCallback owner;

    public PwdErrorDialogListener(ConfirmPayPwdCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
        owner.activity.finishActivities(ConfirmPayPwdActivity.class, SetPayPwdActivity.class);
    }
}
