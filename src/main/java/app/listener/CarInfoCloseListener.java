/*
 * Close-button handler for the car info screen. In edit mode it simply finishes the screen;
 * otherwise it calls the activity's submit step instead of closing.
 */
package app.listener;

import static com.zaltelin.ui.CarInfoActivity.isEditMode;

import android.view.View;

import com.zaltelin.ui.CarInfoActivity;

public class CarInfoCloseListener implements View.OnClickListener {
    public final CarInfoActivity activity;

    public CarInfoCloseListener(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (isEditMode(this.activity)) {
            this.activity.finish();
        } else {
            this.activity.submit();
        }
    }
}
