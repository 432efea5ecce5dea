/*
 * Click listener that finishes the in-road month card submit screen it was created with. It keeps
 * no other state.
 */
package app.apollo.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.InRoadMonthCardSubmitOrderActivity;

/**
 * 路内月卡提交页 - 点击关闭页面
 */

public class InRoadMonthCardSubmitCloseClickListener implements View.OnClickListener {

    public final InRoadMonthCardSubmitOrderActivity activity;

    public InRoadMonthCardSubmitCloseClickListener(InRoadMonthCardSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishing the held activity is the only effect of any click.
        activity.finish();
    }
}
