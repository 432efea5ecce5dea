package app.core.ui.widget.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.zaltelin.ui.widget.loadingstatus.LoadingResultView;

/**
 * While loading, once the ring has shrunk away the cycle starts again.
 * LoadingResultView.cancelAnimators cancels before it removes this listener, so an end that
 * follows a cancel starts nothing.
 */
public class RingFadeEndListener extends AnimatorListenerAdapter {

    public final LoadingResultView view;
    private boolean cancelled;

    public RingFadeEndListener(LoadingResultView view) {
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
        if (LoadingResultView.getStatus(view) == LoadStatus.Loading) {
            start(LoadingResultView.getRingAnimator(view));
        }
    }

    private static void start(ValueAnimator animator) {
        if (animator != null) {
            animator.start();
        }
    }
}
