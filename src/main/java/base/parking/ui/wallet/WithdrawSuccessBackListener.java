/*
 * Tapping the view closes the withdrawal success screen through WithdrawSuccessActivity's static
 * closeActivity helper.
 */
package base.parking.ui.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.WithdrawSuccessActivity;

public class WithdrawSuccessBackListener implements View.OnClickListener {
    public final WithdrawSuccessActivity activity;

    public WithdrawSuccessBackListener(WithdrawSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WithdrawSuccessActivity.closeActivity(activity);
    }
}
