/*
 * Touch listener for the month card detail screen that hides the car list on every touch event. It
 * returns false, so the event is not consumed and the touched view still handles it.
 */
package app.apollo.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.zaltelin.ui.apollo.InRoadMonthCardDetailActivity;

public class MonthCardDetailTouchListener implements View.OnTouchListener {

    public final InRoadMonthCardDetailActivity activity;

    public MonthCardDetailTouchListener(InRoadMonthCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        InRoadMonthCardDetailActivity.hideCarList(this.activity);
        return false;
    }
}
