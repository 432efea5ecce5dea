/*
 * Opens the camera screen so the user can photograph a bank card, telling it where to write the
 * picture and that the content is a bank card; the result returns to the add-card activity.
 */
package app.wallet.handlers;

import android.content.Intent;
import android.view.View;

import app.util.CommonUtils;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.zaltelin.ui.wallet.AddBankCardWithoutIdentity;

public class BankCardCameraListener implements View.OnClickListener {
    public final AddBankCardWithoutIdentity activity;

    public BankCardCameraListener(AddBankCardWithoutIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, CameraActivity.class);
        intent.putExtra("outputFilePath", CommonUtils.getPicFile(this.activity.getApplication()).getAbsolutePath());
        intent.putExtra("contentType", "bankCard");
        // Request code 0 is the value that activity's result handler receives when the camera
        // screen closes.
        this.activity.startActivityForResult(intent, 0);
    }
}
