/*
 * Starts ViewInvoiceDetailActivity from an ArrearageOfflineAdapter's context, passing the
 * adapter's current keyword as the "invoiceID" extra.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.ViewInvoiceDetailActivity;

public class InvoiceClickListener implements View.OnClickListener {
    public final ArrearageOfflineAdapter owner;

    public InvoiceClickListener(ArrearageOfflineAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(ArrearageOfflineAdapter.getContext(owner), ViewInvoiceDetailActivity.class);
        // The keyword is read at tap time, not when the listener was made, so later changes to it
        // are seen.
        intent.putExtra("invoiceID", ArrearageOfflineAdapter.getKeyword(owner));
        ArrearageOfflineAdapter.getContext(owner).startActivity(intent);
    }
}
