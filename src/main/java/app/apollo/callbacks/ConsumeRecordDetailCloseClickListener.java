/*
 * Click listener that closes the consumption record detail screen it was built with. It holds only
 * that activity.
 */
package app.apollo.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.ConsumeRecordDetailActivity;

/**
 * 消费记录详情 - 点击关闭页面
 */

public class ConsumeRecordDetailCloseClickListener implements View.OnClickListener {

    public final ConsumeRecordDetailActivity activity;

    public ConsumeRecordDetailCloseClickListener(ConsumeRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The whole action is finishing the held activity, so any view this listener is attached
        // to closes the screen.
        activity.finish();
    }
}
