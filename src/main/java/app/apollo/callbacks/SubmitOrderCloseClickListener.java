/*
 * Click listener that closes the Apollo month-card submit-order screen by finishing the activity
 * it was built with.
 */
package app.apollo.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardSubmitOrderActivity;

/**
 * 关闭页面
 */
public class SubmitOrderCloseClickListener implements View.OnClickListener {

    private final ApolloInRoadMonthCardSubmitOrderActivity activity;

    public SubmitOrderCloseClickListener(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
