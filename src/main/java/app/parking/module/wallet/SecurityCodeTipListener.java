/*
 * Opens the security-code tips dialog on a click. The dialog is built on the first click and kept
 * on the activity through setAccountInfo, so repeated clicks show the same dialog.
 */
package app.parking.module.wallet;

import android.view.View;

import app.dialog.SecurityCodeTipsDialog;

import com.zaltelin.ui.wallet.VerifyBankCardWithoutIdentity;

/** The credit card's security-code tip: where the three digits are on the card. */
public class SecurityCodeTipListener implements View.OnClickListener {
    public final VerifyBankCardWithoutIdentity activity;

    public SecurityCodeTipListener(VerifyBankCardWithoutIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (VerifyBankCardWithoutIdentity.getAccountInfo(activity) == null) {
            VerifyBankCardWithoutIdentity.setAccountInfo(activity, new SecurityCodeTipsDialog(activity));
        }
        VerifyBankCardWithoutIdentity.getAccountInfo(activity).show();
    }
}
