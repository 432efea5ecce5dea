package app.lib.widget.wheel.listener;

import com.rallenex.widgets.wheel.WheelView;

/**
 * Told when the current item of a wheel changes, by a scroll or by setCurrentItem.
 */
public interface WheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
