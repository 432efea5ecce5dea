/*
 * Finishes the wallet activity when the view this listener is set on is clicked.
 */
package app.parking.module.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.WalletActivity;

public class WalletBackListener implements View.OnClickListener {
    public final WalletActivity activity;

    public WalletBackListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
