package app.parking.ui;

import com.zaltelin.ui.InvoiceListActivity;

import app.ui.adapter.InvoiceAdapter;

/**
 * The invoice list adapter's data callback: holds the screen whose select-all box, next button,
 * count and total the adapter updates after each notifyDataSetChanged.
 */
public class InvoiceListActivityCallback implements InvoiceAdapter.OnDataChangedListener {
    public final InvoiceListActivity activity;

    public InvoiceListActivityCallback(InvoiceListActivity activity) {
        this.activity = activity;
    }
}
