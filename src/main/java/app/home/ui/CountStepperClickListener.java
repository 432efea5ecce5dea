/*
 * Confirms the count chosen in a CountPicker. Counts of 0 or less are reset to 0 without notifying
 * anyone. Larger counts are clamped to 8, reported to the picker's listener, shown again and the
 * stepper is disabled.
 */
package app.home.ui;

import android.view.View;

/**
 * 数量确认点击监听：数量不大于 0 时置为 0 并返回，超过 8 时截为 8
 */
public class CountStepperClickListener implements View.OnClickListener {
    public final CountPicker picker;

    public CountStepperClickListener(CountPicker countPicker) {
        this.picker = countPicker;
    }

    @Override
    public void onClick(View view) {
        if (CountPicker.getCount(this.picker) <= 0) {
            CountPicker.setCount(this.picker, 0);
            return;
        }
        // For example a count of 12 becomes 8, and 8 is what the listener receives and the picker
        // displays.
        if (CountPicker.getCount(this.picker) > 8) {
            CountPicker.setCount(this.picker, 8);
        }
        if (CountPicker.getListener(this.picker) != null) {
            CountPicker.getListener(this.picker).onCountChanged(CountPicker.getCount(this.picker));
        }
        CountPicker.refresh(this.picker);
        CountPicker.refreshWithCount(this.picker, CountPicker.getCount(this.picker));
        CountPicker.setStepperEnabled(this.picker, false);
    }
}
