/*
 * Per animation frame, writes the animated int into the view's layout height and requests layout;
 * visibility is left unchanged.
 */
package app.util.view;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * 属性动画 逐帧设置 View 高度时触发的回调
 *
 */
public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	public final View view;
	public HeightUpdateListener(View view) {
		this.view = view;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// Needs Integer animated values, such as from ValueAnimator.ofInt.
		int height = (Integer) animation.getAnimatedValue();
		view.getLayoutParams().height = height;
		view.requestLayout();
	}

}
