/*
 * Cancel handler for the upload identity dialog; it only dismisses and never calls the callback.
 */
package app.dialog;

import android.view.View;

public class UploadIdentityCancelClick implements View.OnClickListener {
    public final UploadIdentityDialog dialog;

    public UploadIdentityCancelClick(UploadIdentityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
