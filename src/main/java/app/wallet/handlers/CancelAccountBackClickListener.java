/*
 * Closes the cancel-account identity screen when its back control is clicked, by finishing the
 * activity; which view was clicked does not matter.
 */
package app.wallet.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.IdentityVerificationCancelAcountActivity;

public class CancelAccountBackClickListener implements View.OnClickListener {
    public final IdentityVerificationCancelAcountActivity activity;

    public CancelAccountBackClickListener(IdentityVerificationCancelAcountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
