/*
 * Click listener for the close button that finishes the in-road pay-card submit-order screen it
 * was built with.
 */
package app.apollo.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.InRoadPayCardSubmitOrderActivity;

/**
 * 关闭按钮
 */
public class PayCardSubmitOrderCloseListener implements View.OnClickListener {
    private final InRoadPayCardSubmitOrderActivity activity;

    public PayCardSubmitOrderCloseListener(InRoadPayCardSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
