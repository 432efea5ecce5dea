/*
 * Click listener that closes the car detail screen by finishing the activity it holds, serving as
 * that screen's back action.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.CarDetailActivity;

public class CarDetailBackListener implements View.OnClickListener {
    public final CarDetailActivity activity;

    public CarDetailBackListener(CarDetailActivity carDetailActivity) {
        this.activity = carDetailActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
