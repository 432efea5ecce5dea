package app.park.ui;

import app.dialog2.ConfirmDialog;

import com.zaltelin.ui.MainActivity;

/**
 * "Cancel" on the location-off prompt: the Home tab shows no location.
 */
public class OpenGpsCancelListener implements ConfirmDialog.CancelCallback {

    public final MainActivity activity;

    public OpenGpsCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        MainActivity.getHomeLayout(activity).clearLocationText();
    }
}
