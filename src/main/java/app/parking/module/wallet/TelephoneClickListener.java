package app.parking.module.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.VerifyBankCardWithoutIdentity;

/** A tap on the phone field that already has the focus brings the number keyboard back. */
public class TelephoneClickListener implements View.OnClickListener {
    public final VerifyBankCardWithoutIdentity activity;

    public TelephoneClickListener(VerifyBankCardWithoutIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VerifyBankCardWithoutIdentity.getIdentityKeyBoard(activity).hideWithAnimation(null);
        VerifyBankCardWithoutIdentity.getKeyBoard(activity)
                .showWithAnimation(VerifyBankCardWithoutIdentity.getAnimationListener(activity));
    }
}
