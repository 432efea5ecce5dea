package app.parking.ui.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.SMSVerificationWithoutIdentity;

/** Leaving before the code is checked asks whether the half-opened real name is to be closed. */
public class BackClickHandler implements View.OnClickListener {
    public final SMSVerificationWithoutIdentity activity;

    public BackClickHandler(SMSVerificationWithoutIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SMSVerificationWithoutIdentity.handleCancelCertification(activity);
    }
}
