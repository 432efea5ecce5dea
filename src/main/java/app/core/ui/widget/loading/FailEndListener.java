package app.core.ui.widget.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.zaltelin.ui.widget.loadingstatus.LoadingResultView;

/**
 * When the cross's first stroke is complete, its second stroke is drawn.
 * LoadingResultView.cancelAnimators cancels before it removes this listener, so an end that
 * follows a cancel starts nothing.
 */
public class FailEndListener extends AnimatorListenerAdapter {

    public final LoadingResultView view;
    private boolean cancelled;

    public FailEndListener(LoadingResultView view) {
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
        start(LoadingResultView.getFailAnimatorC(view));
    }

    private static void start(ValueAnimator animator) {
        if (animator != null) {
            animator.start();
        }
    }
}
