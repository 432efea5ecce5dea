/*
 * Click handler that reads the picker's result string and passes it to the action listener's
 * onConfirm.
 */
package ui.picker.listener;

import android.view.View;

import com.zaltelin.ui.widget.wheel.DateTimePickerView;

public class ConfirmClickListener implements View.OnClickListener {
    public final DateTimePickerView view;
    public final DateTimePickerView.OnPickerActionListener callback;

    public ConfirmClickListener(DateTimePickerView view, DateTimePickerView.OnPickerActionListener callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            // The result is read at click time, so it reflects the wheels' state when the click
            // happens.
            callback.onConfirm(view.getResultString());
        }
    }
}
