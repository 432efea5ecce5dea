/*
 * Finishes the card verification screen without identity when the view this listener is set on is
 * clicked.
 */
package app.parking.module.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.VerifyBankCardWithoutIdentity;

public class VerifyNoIdentityBackListener implements View.OnClickListener {
    public final VerifyBankCardWithoutIdentity activity;

    public VerifyNoIdentityBackListener(VerifyBankCardWithoutIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
