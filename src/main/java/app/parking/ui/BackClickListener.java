package app.parking.ui;

import android.app.Activity;
import android.view.View;

/**
 * The title bar's back button: closes the screen.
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
