/*
 * Confirm action for the dialog opened by ShowDialogClickListener: the source's title is parsed as
 * a URI and opened with an ACTION_VIEW intent, started from the host panel's context cast to
 * Activity.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.dialog2.ConfirmDialog;
import app.util.format.CommonUtils;

public class DialogLinkListener implements ConfirmDialog.SureCallback {
    public final ShowDialogClickListener source;

    public DialogLinkListener(ShowDialogClickListener source) {
        this.source = source;
    }

    @Override
    public void onSure() {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(CommonUtils.newBuilderFrom("").append(source.title).toString()));
        ((Activity) HomeCardPanel.getContext(source.host)).startActivity(intent);
    }
}
