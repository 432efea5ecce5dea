/*
 * Answers a tap on a ClearEditText's drawable by showing the bank_card_phone_instruction string as
 * a toast on the screen with identity. The held activity is both the string source and the toast's
 * context.
 */
package app.parking.module.wallet;

import android.view.View;

import app.util2.AppUtils;

import com.rallenex.widgets.ClearEditText;
import com.zaltelin.ui.wallet.VerifyBankCardWithIdentity;

/** The phone field's instruction icon: which phone number the bank means. */
public class IdentityInstructionListener implements ClearEditText.OnDrawableClickListener {
    public final VerifyBankCardWithIdentity activity;

    public IdentityInstructionListener(VerifyBankCardWithIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawableClick(View view) {
        AppUtils.showToast(activity, activity.getString(com.zaltelin.R.string.bank_card_phone_instruction));
    }
}
