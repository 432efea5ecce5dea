/*
 * Switches the invoice settings form between personal and company mode when the radio selection
 * changes.
 */
package app.listener;

import android.widget.RadioGroup;

import com.zaltelin.R;
import com.zaltelin.ui.SettingInvoiceInfoActivity;

public class InvoiceTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingInvoiceInfoActivity activity;

    public InvoiceTypeCheckListener(SettingInvoiceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The personal button passes false and the company button passes true to toggleViewMode;
        // any other id leaves the form unchanged.
        switch (checkedId) {
            case R.id.personal_radio_btn:
                SettingInvoiceInfoActivity.toggleViewMode(this.activity, false);
                break;
            case R.id.company_radio_btn:
                SettingInvoiceInfoActivity.toggleViewMode(this.activity, true);
                break;
            default:
                break;
        }
    }
}
