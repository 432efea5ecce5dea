/*
 * Per animation frame, writes the animated int into the view's layout width and requests layout;
 * visibility is left unchanged.
 */
package app.util.view;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * 属性动画 逐帧设置 View 宽度时触发的回调
 *
 */
public final class WidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	public final View view;
	public WidthUpdateListener(View view) {
		this.view = view;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// Needs Integer animated values, such as from ValueAnimator.ofInt.
		int width = (Integer) animation.getAnimatedValue();
		view.getLayoutParams().width = width;
		view.requestLayout();
	}

}
