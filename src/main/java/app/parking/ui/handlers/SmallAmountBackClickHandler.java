/*
 * The back button of SmallAmountAuthenticationActivity finishes that activity directly, with no
 * dialog and nothing submitted, so any typed password digits go unused.
 */
package app.parking.ui.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.SmallAmountAuthenticationActivity;

public class SmallAmountBackClickHandler implements View.OnClickListener {
    public final SmallAmountAuthenticationActivity activity;

    public SmallAmountBackClickHandler(SmallAmountAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
