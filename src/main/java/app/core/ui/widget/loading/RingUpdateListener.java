package app.core.ui.widget.loading;

import android.animation.ValueAnimator;

import com.zaltelin.ui.widget.loadingstatus.LoadingResultView;

/**
 * Grows the text-coloured ring.
 */
public class RingUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final LoadingResultView view;

    public RingUpdateListener(LoadingResultView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // onDraw appends the segment to the path, so it starts empty each frame.
        LoadingResultView.getRingPath(view).reset();
        LoadingResultView.setRingProgress(view, (Float) animation.getAnimatedValue());
        view.invalidate();
    }
}
