/*
 * Click listener that finishes the detail activity it was built with; the clicked view is ignored,
 * so any view it is attached to closes the screen.
 */
package app.apollo.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.InRoadMonthCardDetailActivity;

public class InRoadMonthCardDetailCloseListener implements View.OnClickListener {
    public final InRoadMonthCardDetailActivity activity;

    public InRoadMonthCardDetailCloseListener(InRoadMonthCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
