/*
 * Touch listener that hides the search screen's soft keyboard on every touch event of its view.
 * Returning false leaves the event unconsumed, so scrolling and clicks still reach the view.
 */
package app.listener;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.zaltelin.ui.SearchActiviy;

public class SearchTouchListener implements View.OnTouchListener {
    public final SearchActiviy activity;

    public SearchTouchListener(SearchActiviy activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.hideKeyboard();
        return false;
    }
}
