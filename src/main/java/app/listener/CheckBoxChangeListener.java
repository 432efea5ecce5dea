package app.listener;

import android.view.View;
import android.widget.CheckBox;

import com.zaltelin.ui.InvoiceListActivity;

/**
 * Passes the checked state of the clicked select-all box to the invoice list adapter's
 * setAllChecked.
 */
public class CheckBoxChangeListener implements View.OnClickListener {

    public final InvoiceListActivity activity;

    public CheckBoxChangeListener(InvoiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must be a CheckBox. By the time onClick runs, its checked state has
        // already toggled, so this is the new state.
        boolean isSelected = ((CheckBox) v).isChecked();
        // Clicks that arrive before the adapter exists do nothing.
        if (InvoiceListActivity.getAdapter(activity) != null) {
            InvoiceListActivity.getAdapter(activity).setAllChecked(isSelected);
        }
    }
}
