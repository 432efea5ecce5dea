/*
 * Checks the pay password once all its boxes are filled. It shows a progress dialog, sends the
 * encoded password as signed parameters to the pay-password service, and leaves the answer to
 * AddCardPasswordCallback, which opens the card number step or clears the boxes.
 */
package app.wallet.handlers;

import android.util.Base64;

import app.paypassword.PayPasswordService;
import app.util.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.R;
import com.zaltelin.ui.wallet.IdentityVerificationAddCardActivity;
import com.zaltelin.ui.wallet.preferences.PasswordLayout;

import java.util.HashMap;
import java.util.Map;

/** The six digits of the pay password are checked before a card is added. */
public class AddCardPasswordListener implements PasswordLayout.CompleteListener {
    public final IdentityVerificationAddCardActivity activity;

    public AddCardPasswordListener(IdentityVerificationAddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPasswordComplete(String password) {
        CommonUtils.showProgressDialog(activity, activity.getResources().getString(R.string.pleawse_wait),
                activity.getResources().getString(R.string.data_downloading), false, null);
        Map<String, String> params = new HashMap<>();
        // The digits are sent as their bytes in Base64, not as plain text.
        params.put("password", Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
        // The call is queued asynchronously, so this method returns at once; the callback holds
        // the activity and handles both answers.
        AppUtils.createRetrofitClient().create(PayPasswordService.class)
                .verifyPayPassword(AppUtils.buildSignedStringParams(params))
                .enqueue(new AddCardPasswordCallback(activity));
    }
}
