package app.core.ui.widget.loading;

import android.animation.ValueAnimator;

import com.zaltelin.ui.widget.loadingstatus.LoadingResultView;

/**
 * Shrinks the theme-coloured arc while loading.
 */
public class ArcFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final LoadingResultView view;

    public ArcFadeUpdateListener(LoadingResultView view) {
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
