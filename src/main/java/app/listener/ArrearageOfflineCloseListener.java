/*
 * Click listener that closes the offline arrearage detail screen by finishing the activity it
 * holds.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.ArrearageOfflineDetailActivity;

public class ArrearageOfflineCloseListener implements View.OnClickListener {
    public final ArrearageOfflineDetailActivity activity;

    public ArrearageOfflineCloseListener(ArrearageOfflineDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
