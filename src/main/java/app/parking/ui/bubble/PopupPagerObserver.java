/*
 * Observer built for a PopupView. Its constructor keeps no reference to it, and the class adds no
 * behaviour.
 */
package app.parking.ui.bubble;

import com.zaltelin.ui.adapter.bubble.PopupView;

public class PopupPagerObserver implements PagerObserver {
    public PopupPagerObserver(PopupView popupView) {
        // nothing to do
    }
}
