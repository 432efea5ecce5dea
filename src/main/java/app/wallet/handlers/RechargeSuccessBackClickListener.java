/*
 * A click hands the recharge success screen to RechargeSuccessActivity.finishActivity, so that
 * helper decides what is closed.
 */
package app.wallet.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.RechargeSuccessActivity;

public class RechargeSuccessBackClickListener implements View.OnClickListener {
    public final RechargeSuccessActivity activity;

    public RechargeSuccessBackClickListener(RechargeSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RechargeSuccessActivity.finishActivity(activity);
    }
}
