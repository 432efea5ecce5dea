/*
 * Each frame, the animator's value is cast to Float, so the animator must produce floats, and
 * written into the view as the check's end progress.
 */
package app.core.ui.widget.loading;

import android.animation.ValueAnimator;

import com.zaltelin.ui.widget.loadingstatus.LoadingResultView;

/**
 * Draws the theme-coloured part of the check over the text-coloured one.
 */
public class CheckFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final LoadingResultView view;

    public CheckFadeUpdateListener(LoadingResultView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        LoadingResultView.setCheckProgressEnd(view, (Float) animation.getAnimatedValue());
        // Redrawing each frame is what makes the change to the end progress visible.
        view.invalidate();
    }
}
