/*
 * Sets a view to GONE once its animation ends. Start and repeat events do nothing, and the
 * activity passed in is not kept.
 */
package app.listener;

import android.view.View;
import android.view.animation.Animation;

import com.zaltelin.ui.TopicDetailActivity;

public class HideOnAnimationEnd implements Animation.AnimationListener {

    public final View view;

    public HideOnAnimationEnd(TopicDetailActivity acitvity, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE also removes the view from layout, so it takes no space after the animation.
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
