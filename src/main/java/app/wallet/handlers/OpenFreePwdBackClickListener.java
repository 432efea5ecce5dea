/*
 * Closes the free-password opening screen on a click of its back view.
 */
package app.wallet.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.OpenFreePwdActivity;

public class OpenFreePwdBackClickListener implements View.OnClickListener {
    public final OpenFreePwdActivity activity;

    public OpenFreePwdBackClickListener(OpenFreePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only this activity ends; the screens under it stay on the back stack.
        activity.finish();
    }
}
