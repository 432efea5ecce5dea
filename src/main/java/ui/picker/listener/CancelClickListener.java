/*
 * Click handler that reports a cancel to the picker's action listener.
 */
package ui.picker.listener;

import android.view.View;

import com.zaltelin.ui.widget.wheel.DateTimePickerView;

public class CancelClickListener implements View.OnClickListener {
    public final DateTimePickerView.OnPickerActionListener callback;

    /**
     * The picker argument is not stored; only the callback is kept.
     */
    public CancelClickListener(DateTimePickerView view, DateTimePickerView.OnPickerActionListener callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // With a null callback, the click does nothing.
        if (callback != null) {
            callback.onCancel();
        }
    }
}
