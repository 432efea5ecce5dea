/*
 * Closes the bank card detail screen when the back view is tapped, by finishing the activity the
 * listener was built with.
 */
package app.parking.ui.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.BankCardDetailActivity;

public class BackClickListener implements View.OnClickListener {
    public final BankCardDetailActivity activity;

    public BackClickListener(BankCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
