package app.shared.ui.wheel.listener;

import app.lib.widget.wheel.listener.WheelChangedListener;

/**
 * A change listener of a wheel, registered with WheelView.addChangingListener.
 */
public interface WheelScrollListener extends WheelChangedListener {
}
