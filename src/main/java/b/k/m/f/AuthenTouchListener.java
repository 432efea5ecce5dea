package b.k.m.f;

import android.view.MotionEvent;
import android.view.View;

import com.zaltelin.ui.passport.LoginActivity;

/**
 * While a finger is on the slider page, the screen's scroll view leaves the drag to the page.
 * The scroll view takes touches again at the next press (CustomScrollView).
 */
public class AuthenTouchListener implements View.OnTouchListener {
    public final LoginActivity activity;

    public AuthenTouchListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.rootScroll.setInterceptTouchable(false);
        return false;
    }
}
