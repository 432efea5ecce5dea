/*
 * Click handler for the title-bar back button on the my-month-service screen; all it does is
 * finish the activity it was given.
 */
package app.apollo.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.MyMonthServiceActivity;

/**
 * 标题栏返回：关闭我的月卡页面
 */
public class BackClickListener implements View.OnClickListener {

    public final MyMonthServiceActivity activity;

    public BackClickListener(MyMonthServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
