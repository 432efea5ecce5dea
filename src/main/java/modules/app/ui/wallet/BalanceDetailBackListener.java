/*
 * Any click on the view this listener is attached to finishes the balance detail activity it was
 * built with; the view itself is ignored.
 */
package modules.app.ui.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.BalanceDetailActivity;

public class BalanceDetailBackListener implements View.OnClickListener {
    public final BalanceDetailActivity activity;

    public BalanceDetailBackListener(BalanceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
