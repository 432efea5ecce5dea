/*
 * Tap handler for GoUpPopup's backdrop view. It cancels the popup's dialog only while that dialog
 * is showing.
 */
package app.dialog2;

import android.view.View;

public class PopupDismissListener implements View.OnClickListener {

    public final GoUpPopup popup;

    public PopupDismissListener(GoUpPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (popup.dialog.isShowing()) {
            popup.dialog.cancel();
        }
    }
}
