/*
 * Per animation frame, copies the animated int into the view's layout width and requests layout,
 * hiding the view once the width reaches exactly zero.
 */
package app.util.view;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 属性动画 逐帧设置 View 宽度时触发的回调，宽度为 0 时隐藏 View
 *
 */
public final class WidthCollapseListener implements ValueAnimator.AnimatorUpdateListener {

	public final View view;
	public WidthCollapseListener(View view) {
		this.view = view;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// Needs an animator that yields Integer values, such as ValueAnimator.ofInt; Float values
		// would throw ClassCastException.
		int widthValue = (Integer) animation.getAnimatedValue();
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.width = widthValue;
		view.requestLayout();
		// Visibility is never restored here, so widening again requires the caller to show the
		// view.
		if (widthValue == 0) {
			view.setVisibility(View.GONE);
		}
	}

}
