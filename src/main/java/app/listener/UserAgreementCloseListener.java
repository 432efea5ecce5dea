/*
 * Close-button handler for the user agreement screen that finishes the activity on click,
 * whichever view was clicked.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.MeUserAgreementActivity;

public class UserAgreementCloseListener implements View.OnClickListener {
    public final MeUserAgreementActivity activity;

    public UserAgreementCloseListener(MeUserAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
