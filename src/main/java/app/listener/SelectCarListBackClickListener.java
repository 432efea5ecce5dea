/*
 * Back-button listener that closes the car selection list by finishing its activity, returning to
 * the previous screen on the back stack.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.SelectCarListActivity;

public class SelectCarListBackClickListener implements View.OnClickListener {
    public final SelectCarListActivity activity;

    public SelectCarListBackClickListener(SelectCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
