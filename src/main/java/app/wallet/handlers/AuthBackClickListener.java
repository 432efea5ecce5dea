/*
 * Closes the password-free deduction authentication screen when its back control is clicked, by
 * finishing the activity; the clicked view is ignored.
 */
package app.wallet.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.OpenFreePwdAuthenticationActivity;

public class AuthBackClickListener implements View.OnClickListener {
    public final OpenFreePwdAuthenticationActivity activity;

    public AuthBackClickListener(OpenFreePwdAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
