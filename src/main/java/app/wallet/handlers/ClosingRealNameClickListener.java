/*
 * Click listener that hands each tap to the static back handler of the real-name closing activity,
 * so the listener holds no logic of its own.
 */
package app.wallet.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.ClosingRealNameAuthenticationActivity;

public class ClosingRealNameClickListener implements View.OnClickListener {
    public final ClosingRealNameAuthenticationActivity activity;

    public ClosingRealNameClickListener(ClosingRealNameAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClosingRealNameAuthenticationActivity.handleBack(this.activity);
    }
}
