package app.parking.module.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.VerifyBankCardWithoutIdentity;

/** The tip that offers the account's phone number for the bank's one. */
public class InstructionTipListener implements View.OnClickListener {
    public final VerifyBankCardWithoutIdentity activity;

    public InstructionTipListener(VerifyBankCardWithoutIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VerifyBankCardWithoutIdentity.getCardLayout(activity).showSmsTip();
    }
}
