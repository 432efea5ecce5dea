/*
 * Shows the security-code tips dialog on a click. The dialog is created on the first click and
 * stored on the activity through setAccountInfo, so later clicks reuse the same dialog instead of
 * building a new one.
 */
package app.parking.module.wallet;

import android.view.View;

import app.dialog.SecurityCodeTipsDialog;

import com.zaltelin.ui.wallet.VerifyBankCardWithIdentity;

/** The credit card's security-code tip: where the three digits are on the card. */
public class IdentitySecurityCodeTipListener implements View.OnClickListener {
    public final VerifyBankCardWithIdentity activity;

    public IdentitySecurityCodeTipListener(VerifyBankCardWithIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (VerifyBankCardWithIdentity.getAccountInfo(activity) == null) {
            VerifyBankCardWithIdentity.setAccountInfo(activity, new SecurityCodeTipsDialog(activity));
        }
        VerifyBankCardWithIdentity.getAccountInfo(activity).show();
    }
}
