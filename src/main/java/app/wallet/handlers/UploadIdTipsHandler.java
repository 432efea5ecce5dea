package app.wallet.handlers;

import app.dialog.UploadIdTipsDialog;

import com.zaltelin.ui.wallet.UploadIdentityPicActivity;

/** The photo tips of the identity upload screen: confirming them picks the photo. */
public class UploadIdTipsHandler implements UploadIdTipsDialog.UploadIdTipsCallback {
    public final UploadIdentityPicActivity activity;

    public UploadIdTipsHandler(UploadIdentityPicActivity activity) {
        this.activity = activity;
    }
}
