/*
 * Shows the home layout's back-to-top view whenever the scroll view is away from the top, and
 * hides it at y 0.
 */
package app.home.ui;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.zaltelin.ui.preferences.HomeLayout;

public class ScrollVisibilityListener implements NestedScrollView.OnScrollChangeListener {

    public final HomeLayout layout;
    public ScrollVisibilityListener(HomeLayout layout){this.layout = layout;}

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int x, int y, int oldX, int oldY) {
        if (y == 0){
            // Visibility is checked before it is set, so repeated scroll events in the same state
            // make no further setVisibility calls.
            if (HomeLayout.getBinding(this.layout).backToTopView.getVisibility() == View.VISIBLE) HomeLayout.getBinding(this.layout).backToTopView.setVisibility(View.GONE);
        } else {
            if (HomeLayout.getBinding(this.layout).backToTopView.getVisibility() != View.VISIBLE) HomeLayout.getBinding(this.layout).backToTopView.setVisibility(View.VISIBLE);
        }
    }

}
