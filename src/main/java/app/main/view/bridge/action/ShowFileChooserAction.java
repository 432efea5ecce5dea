/*
 * Asks the listener for permissions on the UI thread, then opens the photo picker activity with
 * request code 6. It answers the page's request with the picked file's URI, or with an empty
 * string on refusal or an empty pick.
 */
package app.main.view.bridge.action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.main.view.bridge.JsAction;
import app.parking.activity.web.ActivityResultListener;
import app.permission.PermissionCallback;

import com.zaltelin.ui.AddPhotoActivity;

import java.io.File;

/**
 * Lets the user pick a photo (after the storage permissions) and answers its file URI, or "" when
 * none was picked.
 */
public class ShowFileChooserAction extends JsAction implements PermissionCallback, ActivityResultListener {

    /**
     * Kept from execute so that each later callback answers the same request.
     */
    public String params;

    @Override
    public void execute(String params) {
        this.params = params;
        runOnUiThread(() -> getListener().requestPermission(this));
    }

    public void openPicker() {
        // Registered before the picker starts so that its result reaches onActivityResult here.
        getListener().setActivityResultListener(this);
        ((Activity) getContext()).startActivityForResult(new Intent(getContext(), AddPhotoActivity.class), 6);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String path = resultCode == Activity.RESULT_OK && data != null ? data.getStringExtra("picturepath") : null;
        callbackText(params, path == null ? "" : Uri.fromFile(new File(path)).toString());
    }

    @Override
    public void onRequestStart() {
        openPicker();
    }

    @Override
    public void onPermissionsGranted(int requestCode, String[] perms) {
        openPicker();
    }

    @Override
    public void onPermissionsDenied(int requestCode, String[] perms) {
        callbackText(params, "");
    }

    @Override
    public void onPermissionsRationale(int requestCode, String[] perms) {
        // A rationale request also ends the request with "", without opening the picker.
        callbackText(params, "");
    }

    @Override
    public void onRequestEnd() {
        openPicker();
    }
}
