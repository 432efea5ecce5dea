/*
 * Confirm handler for the ID photo tips dialog. It dismisses the dialog and then, if a callback is
 * set, casts it to UploadIdTipsHandler. On that handler's activity it calls selectPic with true
 * and then resetPicState, in that order.
 */
package app.dialog;

import android.view.View;

import app.wallet.handlers.UploadIdTipsHandler;

import com.zaltelin.ui.wallet.UploadIdentityPicActivity;

public class UploadIdTipsConfirmClick implements View.OnClickListener {
    public final UploadIdTipsDialog dialog;

    public UploadIdTipsConfirmClick(UploadIdTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (UploadIdTipsDialog.getCallback(dialog) != null) {
            UploadIdTipsHandler callback = (UploadIdTipsHandler) UploadIdTipsDialog.getCallback(dialog);
            UploadIdentityPicActivity.selectPic(callback.activity, true);
            UploadIdentityPicActivity.resetPicState(callback.activity);
        }
    }
}
