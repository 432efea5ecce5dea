package app.listener;

import com.zaltelin.ui.InvoiceListActivity;

import app.ui.adapter.InvoiceAdapter;

/**
 * The invoice list adapter's selection listener: holds the screen whose select-all box, next
 * button, count and total InvoiceCheckListener updates when a row is checked.
 */
public class InvoiceListHolder implements InvoiceAdapter.OnSelectionListener {
    public final InvoiceListActivity activity;

    public InvoiceListHolder(InvoiceListActivity activity) {
        this.activity = activity;
    }
}
