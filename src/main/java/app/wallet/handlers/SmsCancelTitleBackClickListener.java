/*
 * The title bar's back arrow finishes only the cancel-account SMS screen, with no check on a
 * running countdown or a typed code.
 */
package app.wallet.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.SMSVerificationCancelAccountActivity;

public class SmsCancelTitleBackClickListener implements View.OnClickListener {
    public final SMSVerificationCancelAccountActivity activity;

    public SmsCancelTitleBackClickListener(SMSVerificationCancelAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
