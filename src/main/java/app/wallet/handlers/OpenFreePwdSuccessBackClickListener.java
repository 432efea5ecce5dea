package app.wallet.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.OpenFreePwdSuccessActivity;

/** Back closes the whole opening flow, as its finish button does. */
public class OpenFreePwdSuccessBackClickListener implements View.OnClickListener {
    public final OpenFreePwdSuccessActivity activity;

    public OpenFreePwdSuccessBackClickListener(OpenFreePwdSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onFinishClick(view);
    }
}
