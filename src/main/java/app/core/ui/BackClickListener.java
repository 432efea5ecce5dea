/*
 * Click handler that finishes the Activity it was given, closing the screen when the back button
 * is tapped.
 */
package app.core.ui;

import android.app.Activity;
import android.view.View;

/**
 * Title bar back button: closes the screen.
 */
public class BackClickListener implements View.OnClickListener {

    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
