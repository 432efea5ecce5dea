package app.listener;

import android.app.Activity;
import android.content.Intent;

import com.zaltelin.ui.CutPhotoActivity;
import com.zaltelin.ui.wallet.UploadIdentityPicActivity;

import app.util.CommonUtils;

public class UploadIdentityRunnable implements Runnable {
    public final SaveBitmapTask host;

    public UploadIdentityRunnable(SaveBitmapTask saveBitmapTask) {
        this.host = saveBitmapTask;
    }

    @Override
    public void run() {
        // Runs after the bitmap is saved. It returns the picture path with RESULT_OK and
        // closes the host's activity.
        CommonUtils.dismissProgressDialog();
        Intent intent = new Intent(this.host.activity, UploadIdentityPicActivity.class);
        intent.putExtra("picturePath", CutPhotoActivity.getPicturePath(this.host.activity));
        this.host.activity.setResult(Activity.RESULT_OK, intent);
        this.host.activity.finish();
    }
}
