/*
 * Shows the bank_card_phone_instruction string as a toast when a ClearEditText's drawable is
 * tapped on the screen without identity. The held activity is used for both the string lookup and
 * the toast.
 */
package app.parking.module.wallet;

import android.view.View;

import app.util2.AppUtils;

import com.rallenex.widgets.ClearEditText;
import com.zaltelin.R;
import com.zaltelin.ui.wallet.VerifyBankCardWithoutIdentity;

/** The phone field's instruction icon: which phone number the bank means. */
public class InstructionClickListener implements ClearEditText.OnDrawableClickListener {
    public final VerifyBankCardWithoutIdentity activity;

    public InstructionClickListener(VerifyBankCardWithoutIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawableClick(View view) {
        AppUtils.showToast(activity, activity.getString(R.string.bank_card_phone_instruction));
    }
}
