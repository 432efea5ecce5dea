/*
 * Each frame casts the animated value to Float and stores it as the end progress of the cross's
 * second stroke, then invalidates the view so it is redrawn.
 */
package app.core.ui.widget.loading;

import android.animation.ValueAnimator;

import com.zaltelin.ui.widget.loadingstatus.LoadingResultView;

/**
 * Draws the theme-coloured part of the cross's second stroke.
 */
public class FailUpdateListenerD implements ValueAnimator.AnimatorUpdateListener {

    public final LoadingResultView view;

    public FailUpdateListenerD(LoadingResultView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        LoadingResultView.setCross2ProgressEnd(view, (Float) animation.getAnimatedValue());
        view.invalidate();
    }
}
