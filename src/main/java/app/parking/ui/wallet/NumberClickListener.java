/*
 * Shows the identity keyboard with its animation when the number field is tapped; a tap never
 * hides it.
 */
package app.parking.ui.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.EditIdentityInfoActivity;

public class NumberClickListener implements View.OnClickListener {
    public final EditIdentityInfoActivity activity;

    public NumberClickListener(EditIdentityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The visibility check stops a repeated tap from starting the show animation again while
        // the keyboard is already up.
        if (!EditIdentityInfoActivity.getBinding(activity).keyboard.isKeyboardVisible()) {
            EditIdentityInfoActivity.getBinding(activity).keyboard.showWithAnimation(null);
        }
    }
}
