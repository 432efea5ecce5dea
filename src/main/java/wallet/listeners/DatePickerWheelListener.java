/*
 * Wheel scroll listener that, on each change, stores the wheel's new value as the picker's
 * selected index, then updates the date options and refreshes the wheels, in that order. The old
 * value is ignored.
 */
package wallet.listeners;

import com.zaltelin.ui.wallet.preferences.IdentityEndDatePickerView;
import com.rallenex.widgets.wheel.WheelView;

import app.shared.ui.wheel.listener.WheelScrollListener;

public class DatePickerWheelListener implements WheelScrollListener {
   public final IdentityEndDatePickerView picker;

   public DatePickerWheelListener(IdentityEndDatePickerView picker) {
      this.picker = picker;
   }

   @Override public void onChanged(WheelView wheel, int oldValue, int newValue) {
      IdentityEndDatePickerView.setSelectedIndex(picker, newValue);
      IdentityEndDatePickerView.updateDateOptions(picker);
      IdentityEndDatePickerView.updateWheels(picker);
   }
}
