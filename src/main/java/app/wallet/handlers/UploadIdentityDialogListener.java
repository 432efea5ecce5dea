/*
 * When the user confirms the dialog, goes back to the identity info editing screen and closes the
 * upload screen.
 */
package app.wallet.handlers;

import android.content.Intent;

import app.dialog2.ConfirmDialog;

import com.zaltelin.ui.wallet.EditIdentityInfoActivity;
import com.zaltelin.ui.wallet.UploadIdentityPicActivity;

public class UploadIdentityDialogListener implements ConfirmDialog.SureCallback {
    public final UploadIdentityPicActivity activity;

    public UploadIdentityDialogListener(UploadIdentityPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure() {
        Intent intent = new Intent(activity, EditIdentityInfoActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        // Finishing afterwards removes the upload screen whether or not the flags created a new
        // instance.
        activity.finish();
    }
}
