package app.lib.widget.wheel.listener;

import com.rallenex.widgets.wheel.WheelView;

/**
 * Told when a scroll of a wheel comes to rest and when an item of the wheel is tapped.
 */
public interface WheelScrollListener {

    /**
     * oldValue is the current item when the scroll started, newValue the item it stopped on.
     */
    default void onScrollingFinished(WheelView wheel, int oldValue, int newValue) {
    }

    default void onItemClicked(WheelView wheel, int itemIndex) {
    }
}
