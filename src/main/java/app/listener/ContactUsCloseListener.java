/*
 * Click listener that closes the contact-us screen by finishing the activity it holds.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.ContactUsActivity;

public class ContactUsCloseListener implements View.OnClickListener {
    public final ContactUsActivity activity;

    public ContactUsCloseListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
