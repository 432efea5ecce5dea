/*
 * The back button of SmallExemptionSnsIdentityActivity finishes it without calling setResult here,
 * whereas SnsVerifyCallback sets RESULT_OK before finishing.
 */
package app.parking.ui.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.SmallExemptionSnsIdentityActivity;

public class SnsBackClickHandler implements View.OnClickListener {
    public final SmallExemptionSnsIdentityActivity activity;

    public SnsBackClickHandler(SmallExemptionSnsIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
