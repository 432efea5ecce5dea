/*
 * Finishes the card verification screen with identity when the view this listener is set on is
 * clicked.
 */
package app.parking.module.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.VerifyBankCardWithIdentity;

public class VerifyIdentityBackListener implements View.OnClickListener {
    public final VerifyBankCardWithIdentity activity;

    public VerifyIdentityBackListener(VerifyBankCardWithIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
