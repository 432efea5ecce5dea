package app.core.ui.widget.loading;

import android.animation.ValueAnimator;

import com.zaltelin.ui.widget.loadingstatus.LoadingResultView;

/**
 * Draws the text-coloured part of the cross's second stroke; when it is complete the theme-coloured part follows.
 */
public class FailUpdateListenerC implements ValueAnimator.AnimatorUpdateListener {

    public final LoadingResultView view;

    public FailUpdateListenerC(LoadingResultView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        LoadingResultView.setCross2Progress(view, (Float) animation.getAnimatedValue());
        if (animation.getAnimatedFraction() >= 1.0F) {
            ValueAnimator next = LoadingResultView.getFailAnimatorD(view);
            if (next != null && !next.isStarted()) {
                next.start();
            }
        }
        view.invalidate();
    }
}
