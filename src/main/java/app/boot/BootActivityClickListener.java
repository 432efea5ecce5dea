/*
 * Click handler that passes its boot activity to BootActivity.startMain, so any view given it
 * opens the main flow.
 */
package app.boot;

import android.view.View;

import com.zaltelin.boot.BootActivity;

/**
 * 点击事件关联startMain方法
 */
public class BootActivityClickListener implements View.OnClickListener {
    public final BootActivity activity;

    public BootActivityClickListener(BootActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BootActivity.startMain(activity);
    }
}
