/*
 * Click listener that finishes the in-road month card order detail screen it holds, so any
 * attached view acts as a back button.
 */
package app.apollo.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.InRoadMonthCardOrderDetailActivity;

public class OrderDetailBackClickListener implements View.OnClickListener {

    private final InRoadMonthCardOrderDetailActivity activity;

    public OrderDetailBackClickListener(InRoadMonthCardOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
