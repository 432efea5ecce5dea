/*
 * Runnable that the contact-us touch listener posts with a delay. When it runs, it opens a
 * DeveloperDialog over the activity.
 */
package app.listener;

import com.zaltelin.ui.ContactUsActivity;

import app.dialog.DeveloperDialog;

public class ContactUsPopupRunnable implements Runnable {

    public final ContactUsActivity activity;

    public ContactUsPopupRunnable(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The dialog is skipped once the activity is finishing, so none is shown over a screen
        // that is closing.
        if (!activity.isFinishing()) {
            DeveloperDialog developerDialog = new DeveloperDialog(activity);
            developerDialog.show();
        }
    }
}
