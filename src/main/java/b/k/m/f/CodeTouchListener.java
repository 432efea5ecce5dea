package b.k.m.f;

import android.view.MotionEvent;
import android.view.View;

import com.zaltelin.ui.passport.LoginActivity;

/**
 * Touching the code field scrolls the screen to its end, so that the keyboard leaves the login
 * button in sight. The touch goes on to the field.
 */
public class CodeTouchListener implements View.OnTouchListener {
    public final LoginActivity activity;

    public CodeTouchListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.rootScroll.post(() -> activity.rootScroll.fullScroll(View.FOCUS_DOWN));
        }
        return false;
    }
}
