/*
 * Title-bar back click on the month-card order page: it closes the activity through its cancel
 * path, the same call the pay-types error path makes.
 */
package app.apollo.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.MonthCardServiceSubmitOrderActivity;

/**
 * 标题栏返回：与返回键相同，按取消支付关闭页面
 */
public class TitleBackClickListener implements View.OnClickListener {

    private final MonthCardServiceSubmitOrderActivity activity;

    public TitleBackClickListener(MonthCardServiceSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MonthCardServiceSubmitOrderActivity.finishWithCancel(activity);
    }
}
