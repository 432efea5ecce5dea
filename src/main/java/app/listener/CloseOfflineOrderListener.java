/*
 * Finishes the offline order detail screen on any click of the view this listener is attached to.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.OfflineOrderDetailActivity;

public class CloseOfflineOrderListener implements View.OnClickListener {

    public final OfflineOrderDetailActivity activity;

    public CloseOfflineOrderListener(OfflineOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
