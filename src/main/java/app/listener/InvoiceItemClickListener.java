/*
 * Opens ViewInvoiceDetailActivity for a tapped row of the invoice list. The row's invoice id is
 * passed as the invoiceID extra.
 */
package app.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.parking.model2.InvoiceInfo;
import com.zaltelin.ui.InvoiceDetailActivity;
import com.zaltelin.ui.ViewInvoiceDetailActivity;

import java.util.ArrayList;

/**
 * 查看发票详情
 */
public class InvoiceItemClickListener implements AdapterView.OnItemClickListener {


    private final InvoiceDetailActivity activity;

    public InvoiceItemClickListener(InvoiceDetailActivity invoiceDetailActivity) {
        activity = invoiceDetailActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parentView, View view, int position, long id) {

        ArrayList<InvoiceInfo> infos = InvoiceDetailActivity.getAdapter(activity).items;
        // The null and size checks skip taps whose position is past the adapter's current items.
        // For example, position 5 with only 5 items would otherwise make get throw.
        if (infos != null && infos.size() > position) {
            InvoiceInfo info = infos.get(position);
            Intent intent = new Intent(activity, ViewInvoiceDetailActivity.class);
            intent.putExtra("invoiceID", info.getInvoiceId());
            activity.startActivity(intent);
        }
    }

}
