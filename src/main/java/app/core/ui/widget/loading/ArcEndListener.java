package app.core.ui.widget.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.zaltelin.ui.widget.loadingstatus.LoadingResultView;

/**
 * When the arc is complete: while loading it shrinks again; on success the check is drawn, on
 * failure the cross.
 * LoadingResultView.cancelAnimators cancels before it removes this listener, so an end that
 * follows a cancel starts nothing.
 */
public class ArcEndListener extends AnimatorListenerAdapter {

    public final LoadingResultView view;
    private boolean cancelled;

    public ArcEndListener(LoadingResultView view) {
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
        LoadStatus status = LoadingResultView.getStatus(view);
        if (status == LoadStatus.Loading) {
            start(LoadingResultView.getArcFadeAnimator(view));
        } else if (status == LoadStatus.LoadSuccess) {
            start(LoadingResultView.getCheckAnimatorA(view));
        } else if (status == LoadStatus.LoadFailure) {
            start(LoadingResultView.getFailAnimatorA(view));
        }
    }

    private static void start(ValueAnimator animator) {
        if (animator != null) {
            animator.start();
        }
    }
}
