/*
 * Runs when the user confirms DialogOpenListener's dialog. It parses that listener's message as a
 * URI and starts an ACTION_VIEW activity for it. The panel's context must be an Activity, because
 * it is cast to one to start the intent.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.dialog2.ConfirmDialog;
import app.util.format.CommonUtils;

/**
 * 确认后以 ACTION_VIEW 打开对话框中的内容
 */
public class ViewUriListener implements ConfirmDialog.SureCallback {
    public final DialogOpenListener openListener;

    public ViewUriListener(DialogOpenListener dialogOpenListener) {
        this.openListener = dialogOpenListener;
    }

    @Override // app.dialog2.ConfirmDialog.SureCallback
    public void onSure() {
        ((Activity) CardListPanel.getContext(this.openListener.cardList)).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(CommonUtils.newBuilderFrom("").append(this.openListener.message).toString())));
    }
}
