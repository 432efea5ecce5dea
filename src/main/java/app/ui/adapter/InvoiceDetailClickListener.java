/*
 * Opens the invoice detail screen when a row is tapped. It starts ViewInvoiceDetailActivity from
 * the adapter's context and passes the adapter's keyword as the "invoiceID" extra. Both values are
 * read through the adapter's static accessors when the click happens.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.ViewInvoiceDetailActivity;

public class InvoiceDetailClickListener implements View.OnClickListener {
    public final ArrearageDetailAdapter holder;

    public InvoiceDetailClickListener(ArrearageDetailAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(ArrearageDetailAdapter.getContext(holder), ViewInvoiceDetailActivity.class);
        intent.putExtra("invoiceID", ArrearageDetailAdapter.getKeyword(holder));
        ArrearageDetailAdapter.getContext(holder).startActivity(intent);
    }
}
