/*
 * Per animation frame, copies the animated int into the view's layout height and requests layout,
 * hiding the view once the height reaches exactly zero.
 */
package app.util.view;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 属性动画 逐帧设置 View 高度时触发的回调，高度为 0 时隐藏 View
 *
 */
public final class HeightCollapseListener implements ValueAnimator.AnimatorUpdateListener {

	public final View view;
	public HeightCollapseListener(View view) {
		this.view = view;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// Needs an animator that yields Integer values, such as ValueAnimator.ofInt; Float values
		// would throw ClassCastException.
		int heightValue = (Integer) animation.getAnimatedValue();
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.height = heightValue;
		view.requestLayout();
		// Visibility is never set back, so expanding again requires the caller to show the view.
		if (heightValue == 0) {
			view.setVisibility(View.GONE);
		}
	}

}
