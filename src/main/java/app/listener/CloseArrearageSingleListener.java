/*
 * Closes the single arrearage detail screen when the view this listener is attached to is clicked;
 * the clicked view is not inspected.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.ArrearageSingleDetailActivity;

public class CloseArrearageSingleListener implements View.OnClickListener {

    public final ArrearageSingleDetailActivity activity;

    public CloseArrearageSingleListener(ArrearageSingleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //关闭activity
        activity.finish();
    }
}
