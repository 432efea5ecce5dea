/*
 * Handles a click on the arrears detail screen by asking the user to confirm a phone number. On
 * confirmation, CallPhoneAction reads this listener's activity and phoneNumber fields to start the
 * intent.
 */
package app.listener;

import android.view.View;

import app.dialog2.ConfirmDialog;

import com.zaltelin.R;
import com.zaltelin.ui.ArrearageSingleDetailActivity;

public class ArrearageDialogClickListener implements View.OnClickListener {
    public final ArrearageSingleDetailActivity activity;
    public final String phoneNumber;

    public ArrearageDialogClickListener(ArrearageSingleDetailActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(View v) {
        // Skips the dialog once the activity is finishing, because a dialog cannot be shown on a
        // closing window.
        if (activity.isFinishing()) return;
        new ConfirmDialog(activity, R.style.Dialog, phoneNumber, "", "",
                new CallPhoneAction(this)).show();
    }
}
