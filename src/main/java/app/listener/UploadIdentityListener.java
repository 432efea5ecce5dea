/*
 * Upload identity dialog callback that opens UploadIdentityPicActivity from the main activity,
 * passing the real name captured at construction as the user_real_name extra.
 */
package app.listener;

import android.content.Intent;

import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.wallet.UploadIdentityPicActivity;

import app.dialog.UploadIdentityDialog;

public class UploadIdentityListener implements UploadIdentityDialog.UploadIdentityCallback {

    public final MainActivity activity;
    public final String userRealName;

    public UploadIdentityListener(MainActivity activity, String userRealName) {
        this.activity = activity;
        this.userRealName = userRealName;
    }

    public void openUploadIdentity() {
        Intent intent = new Intent(activity, UploadIdentityPicActivity.class);
        intent.putExtra("user_real_name", userRealName);
        activity.startActivity(intent);
    }
}
