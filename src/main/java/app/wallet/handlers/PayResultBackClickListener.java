package app.wallet.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.PayResultActivity;

/**
 * The title's back arrow leaves the result screen as the back key does.
 */
public class PayResultBackClickListener implements View.OnClickListener {
    public final PayResultActivity activity;

    public PayResultBackClickListener(PayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
