/*
 * Clears any animation left on the panel's search layout once an animation ends. Start and repeat
 * events are ignored.
 */
package app.home.ui;

import android.view.animation.Animation;

public class ClearAnimationListener implements Animation.AnimationListener {

    public final ParkingMapPanel view;
    public ClearAnimationListener(ParkingMapPanel view){this.view = view;}

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Both the binding and its searchLayout are checked for null, so an end event that arrives
        // after the panel's views are gone does nothing.
        if (ParkingMapPanel.getBinding(this.view) != null && ParkingMapPanel.getBinding(this.view).searchLayout != null) {
            ParkingMapPanel.getBinding(this.view).searchLayout.clearAnimation();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
