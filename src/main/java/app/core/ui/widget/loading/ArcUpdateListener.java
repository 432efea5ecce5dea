package app.core.ui.widget.loading;

import android.animation.ValueAnimator;

import com.zaltelin.ui.widget.loadingstatus.LoadingResultView;

/**
 * Grows the theme-coloured arc over the ring.
 */
public class ArcUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final LoadingResultView view;

    public ArcUpdateListener(LoadingResultView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // onDraw appends the segment to the path, so it starts empty each frame.
        LoadingResultView.getArcPath(view).reset();
        LoadingResultView.setArcProgress(view, (Float) animation.getAnimatedValue());
        view.invalidate();
    }
}
