/*
 * Close-button handler for the prepay order detail screen. It finishes the activity directly, with
 * no confirmation and no result set for the caller.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.PrepayOrderDetailActivity;

public class PrepayCloseListener implements View.OnClickListener {
    public final PrepayOrderDetailActivity activity;

    public PrepayCloseListener(PrepayOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }

}
