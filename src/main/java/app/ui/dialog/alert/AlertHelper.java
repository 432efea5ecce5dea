/*
 * Builds a TipsDialog with the string resource as its message and a new helper as its confirm
 * callback. On confirm the dialog is dismissed first, then the listener is told; with a null
 * listener it only closes.
 */
package app.ui.dialog.alert;

import android.content.Context;

import com.zaltelin.R;

import app.dialog2.TipsDialog;
import app.main.view.bridge.JsActionListener;

/**
 * A one-button message dialog; the listener hears of its closing as the action "alert".
 */
public class AlertHelper implements TipsDialog.TipsConfirmCallback {

    public final JsActionListener listener;

    public AlertHelper(JsActionListener listener) {
        this.listener = listener;
    }

    public static void show(Context context, int messageId, JsActionListener listener) {
        new TipsDialog(context, R.style.Dialog, "", context.getString(messageId), "", true,
                new AlertHelper(listener)).show();
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
        if (listener != null) {
            listener.onAction("alert", 0, null);
        }
    }
}
