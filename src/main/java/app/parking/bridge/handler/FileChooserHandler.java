/*
 * Keeps the page's callback and registers itself as the activity's permission callback. On the
 * permission events it either opens the photo screen for a result or answers "" at once. The
 * picked path comes back through onActivityResult.
 */
package app.parking.bridge.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zaltelin.ui.AddPhotoActivity;
import com.zaltelin.ui.JsBridgeActivity;

import app.bridge.MessageHandler;
import app.bridge.ResponseCallback;
import app.permission.PermissionCallback;

import java.io.File;

/**
 * showFileChooser: lets the user pick a photo (after the storage permissions) and answers its
 * file URI, or "" when none was picked.
 */
public class FileChooserHandler implements MessageHandler, PermissionCallback {
    public final JsBridgeActivity activity;
    /**
     * Holds the callback of the latest request; a new request replaces it, so only the latest page
     * call gets the answer.
     */
    public ResponseCallback callback;

    public FileChooserHandler(JsBridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, ResponseCallback callBack) {
        this.callback = callBack;
        activity.setPermissionCallback(this);
    }

    public void openPicker() {
        activity.startActivityForResult(new Intent(activity, AddPhotoActivity.class), 6);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The path stays null when the result is not OK, when data is missing, or when data lacks
        // "picturepath"; each of these cases answers "".
        String path = resultCode == Activity.RESULT_OK && data != null ? data.getStringExtra("picturepath") : null;
        if (callback != null) {
            callback.respond(path == null ? "" : Uri.fromFile(new File(path)).toString());
        }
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
        callback.respond("");
    }

    @Override
    public void onPermissionsRationale(int requestCode, String[] perms) {
        callback.respond("");
    }

    @Override
    public void onRequestEnd() {
        openPicker();
    }
}
