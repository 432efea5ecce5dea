/*
 * Checked-change listener that sets the activity's order type from the switch state, 1 when
 * checked and 0 when unchecked, on every change.
 */
package app.listener;

import android.widget.CompoundButton;

import com.zaltelin.ui.SettingInvoiceInfoActivity;

public class InvoiceSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingInvoiceInfoActivity activity;

    public InvoiceSwitchListener(SettingInvoiceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            SettingInvoiceInfoActivity.setOrderType(activity, 1);
        } else {
            SettingInvoiceInfoActivity.setOrderType(activity, 0);
        }
    }
}
