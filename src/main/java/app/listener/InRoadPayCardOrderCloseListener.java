/*
 * Closes the in-road pay card fee detail screen on click, returning the user to the screen beneath
 * it.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.InRoadPayCardOrderFeeDetailActivity;

public class InRoadPayCardOrderCloseListener implements View.OnClickListener {

    public final InRoadPayCardOrderFeeDetailActivity activity;

    public InRoadPayCardOrderCloseListener(InRoadPayCardOrderFeeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
