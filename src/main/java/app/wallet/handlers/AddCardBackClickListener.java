/*
 * Closes the card-adding identity screen when its back control is clicked, by finishing the
 * activity; which view was clicked does not matter.
 */
package app.wallet.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.IdentityVerificationAddCardActivity;

public class AddCardBackClickListener implements View.OnClickListener {
    public final IdentityVerificationAddCardActivity activity;

    public AddCardBackClickListener(IdentityVerificationAddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
