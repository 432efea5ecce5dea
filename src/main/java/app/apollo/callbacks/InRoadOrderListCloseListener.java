/*
 * Click listener that closes the in-road month-card order list screen by finishing the activity it
 * was built with.
 */
package app.apollo.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.InRoadMonthCardOrderListActivity;

/**
 * 关闭订单列表
 */
public class InRoadOrderListCloseListener implements View.OnClickListener {
    private final InRoadMonthCardOrderListActivity activity;

    public InRoadOrderListCloseListener(InRoadMonthCardOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
