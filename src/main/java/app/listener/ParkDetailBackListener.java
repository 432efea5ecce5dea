/*
 * Click listener that closes the park detail screen by finishing the activity it holds, serving as
 * that screen's back action.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.ParkDetailActivity;

public class ParkDetailBackListener implements View.OnClickListener {
    public final ParkDetailActivity activity;

    public ParkDetailBackListener(ParkDetailActivity parkDetailActivity) {
        this.activity = parkDetailActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
