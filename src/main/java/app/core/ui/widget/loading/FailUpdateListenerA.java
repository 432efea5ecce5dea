package app.core.ui.widget.loading;

import android.animation.ValueAnimator;

import com.zaltelin.ui.widget.loadingstatus.LoadingResultView;

/**
 * Draws the text-coloured part of the cross's first stroke; when it is complete the theme-coloured part follows.
 */
public class FailUpdateListenerA implements ValueAnimator.AnimatorUpdateListener {

    public final LoadingResultView view;

    public FailUpdateListenerA(LoadingResultView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        LoadingResultView.setCross1Progress(view, (Float) animation.getAnimatedValue());
        if (animation.getAnimatedFraction() >= 1.0F) {
            ValueAnimator next = LoadingResultView.getFailAnimatorB(view);
            if (next != null && !next.isStarted()) {
                next.start();
            }
        }
        view.invalidate();
    }
}
