/*
 * Close button handler for the identity picture upload screen; a tap finishes that activity and
 * returns to the screen beneath it.
 */
package app.wallet.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.UploadIdentityPicActivity;

public class UploadIdentityCloseListener implements View.OnClickListener {
    public final UploadIdentityPicActivity activity;

    public UploadIdentityCloseListener(UploadIdentityPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
