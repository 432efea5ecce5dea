/*
 * On a click, shows the validity-date tips dialog held by the activity, creating it with
 * setCardInfo only when none is held yet. Repeated clicks therefore show the same dialog.
 */
package app.parking.module.wallet;

import android.view.View;

import app.dialog.ValidityDateTipsDialog;

import com.zaltelin.ui.wallet.VerifyBankCardWithoutIdentity;

/** The credit card's validity tip: where the month and year are on the card. */
public class ValidityTipListener implements View.OnClickListener {
    public final VerifyBankCardWithoutIdentity activity;

    public ValidityTipListener(VerifyBankCardWithoutIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (VerifyBankCardWithoutIdentity.getCardInfo(activity) == null) {
            VerifyBankCardWithoutIdentity.setCardInfo(activity, new ValidityDateTipsDialog(activity));
        }
        VerifyBankCardWithoutIdentity.getCardInfo(activity).show();
    }
}
