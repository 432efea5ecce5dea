/*
 * Opens a confirm dialog showing the given message on a CardListPanel's context; confirming hands
 * the same message to ViewUriListener, which opens it as a URI.
 */
package app.home.ui;

import android.view.View;

import app.dialog2.ConfirmDialog;
import com.zaltelin.R;

/**
 * 点击后弹出确认对话框
 */
public class DialogOpenListener implements View.OnClickListener {
    public final CardListPanel cardList;
    public final String message;

    public DialogOpenListener(CardListPanel cardListPanel, String str) {
        this.cardList = cardListPanel;
        this.message = str;
    }

    @Override
    public void onClick(View view) {
        new ConfirmDialog(CardListPanel.getContext(this.cardList), R.style.Dialog, this.message, "", "", new ViewUriListener(this)).show();
    }
}
