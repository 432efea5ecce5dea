package modules.app.ui.wallet;

import android.view.MotionEvent;
import android.view.View;

import com.zaltelin.ui.wallet.BalanceWithdrawActivity;

/** A touch on the amount field brings up the number keyboard; the field still gets the touch. */
public class AmountTouchListener implements View.OnTouchListener {
    public final BalanceWithdrawActivity activity;

    public AmountTouchListener(BalanceWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        BalanceWithdrawActivity.getKeyBoard(activity).showWithAnimation(null);
        return false;
    }
}
