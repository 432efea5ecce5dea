/*
 * Click listener that closes the about screen by finishing the activity it was given, whichever
 * view is clicked.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.AboutActivity;

public class AboutCloseListener implements View.OnClickListener {

    public final AboutActivity activity;

    public AboutCloseListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
