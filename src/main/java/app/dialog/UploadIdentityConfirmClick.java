/*
 * Confirm handler for the upload identity dialog. It dismisses the dialog and, if a callback was
 * given, casts it to UploadIdentityListener and calls openUploadIdentity. A callback of any other
 * type throws.
 */
package app.dialog;

import android.view.View;

import app.listener.UploadIdentityListener;

public class UploadIdentityConfirmClick implements View.OnClickListener {
    public final UploadIdentityDialog dialog;

    public UploadIdentityConfirmClick(UploadIdentityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (UploadIdentityDialog.getCallback(dialog) != null) {
            UploadIdentityListener callback = (UploadIdentityListener) UploadIdentityDialog.getCallback(dialog);
            callback.openUploadIdentity();
        }
    }
}
