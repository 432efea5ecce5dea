/*
 * On click, opens a ConfirmDialog in the host panel's context with the stored title and empty
 * remaining texts; confirming runs DialogLinkListener, which opens that same title as a URI.
 */
package app.home.ui;

import android.view.View;

import com.zaltelin.R;

import app.dialog2.ConfirmDialog;

public class ShowDialogClickListener implements View.OnClickListener {
    public final HomeCardPanel host;
    public final String title;

    public ShowDialogClickListener(HomeCardPanel host, String title) {
        this.host = host;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        new ConfirmDialog(HomeCardPanel.getContext(host), R.style.Dialog, this.title, "", "", new DialogLinkListener(this)).show();
    }
}
