package app.core.ui.widget.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.zaltelin.ui.widget.loadingstatus.LoadingResultView;

/**
 * When the ring is complete, the arc grows over it (while loading and before a result).
 * LoadingResultView.cancelAnimators cancels before it removes this listener, so an end that
 * follows a cancel starts nothing.
 */
public class RingEndListener extends AnimatorListenerAdapter {

    public final LoadingResultView view;
    private boolean cancelled;

    public RingEndListener(LoadingResultView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        cancelled = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (cancelled) {
            return;
        }
        start(LoadingResultView.getArcAnimator(view));
    }

    private static void start(ValueAnimator animator) {
        if (animator != null) {
            animator.start();
        }
    }
}
