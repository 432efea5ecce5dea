/*
 * Each frame stores the animated Float as the check's start progress and asks for a redraw. On the
 * first frame whose fraction reaches 1, it starts the view's second check animator.
 */
package app.core.ui.widget.loading;

import android.animation.ValueAnimator;

import com.zaltelin.ui.widget.loadingstatus.LoadingResultView;

/**
 * Draws the text-coloured part of the check; when it is complete the theme-coloured part follows.
 */
public class CheckUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final LoadingResultView view;

    public CheckUpdateListener(LoadingResultView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        LoadingResultView.setCheckProgressStart(view, (Float) animation.getAnimatedValue());
        // The fraction is compared rather than the value, so the end is found whatever range the
        // animator's values cover.
        if (animation.getAnimatedFraction() >= 1.0F) {
            ValueAnimator next = LoadingResultView.getCheckAnimatorB(view);
            // isStarted stops a later frame at fraction 1 from restarting an animator that is
            // already running.
            if (next != null && !next.isStarted()) {
                next.start();
            }
        }
        view.invalidate();
    }
}
