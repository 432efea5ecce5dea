/*
 * Forwards each touch on the view it is attached to into PopupView.onTouchEvent, and returns that
 * result as whether the event was consumed.
 */
package app.parking.ui.bubble;

import android.view.MotionEvent;
import android.view.View;

import com.zaltelin.ui.adapter.bubble.PopupView;

public class PopupTouchListener implements View.OnTouchListener {

    public final PopupView popupView;

    public PopupTouchListener(PopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return popupView.onTouchEvent(event);
    }
}
