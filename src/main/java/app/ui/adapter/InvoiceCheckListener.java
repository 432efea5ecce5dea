/*
 * Checkbox click handler for one invoice row. It stores the new checked state on the item and in
 * the adapter's position map. If the adapter has a selection listener, it then recomputes the list
 * screen's select-all box, next button, selected count and total amount. The totals are rebuilt
 * from every item on each click rather than adjusted by one.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import app.listener.InvoiceListHolder;
import app.parking.ui.model.InvoiceItem;
import app.util.CommonUtils;

import com.zaltelin.ui.InvoiceListActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

public class InvoiceCheckListener implements View.OnClickListener {

    public final InvoiceAdapter owner;

    public final InvoiceItem item;
    public final int position;

    public InvoiceCheckListener(InvoiceAdapter invoiceAdapter, InvoiceItem item, int position) {
        this.owner = invoiceAdapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CheckBox checkBox = (CheckBox) v;
        boolean isChecked = checkBox.isChecked();
        // The item flag is what the first count below reads, and the position map is kept in step
        // with it.
        this.item.checked = isChecked;

        InvoiceAdapter.getCheckedStates(this.owner).put(this.position, isChecked);
        if (InvoiceAdapter.getSelectionListener(this.owner) != null) {
            int checkedCount = 0;
            // Counts checked entries across all adapter items, whatever their type.
            for (InvoiceItem item : (ArrayList<InvoiceItem>) InvoiceAdapter.getItems(this.owner)) {
                if (item.checked) {
                    checkedCount++;
                }
            }
            InvoiceListHolder holder = (InvoiceListHolder) InvoiceAdapter.getSelectionListener(this.owner);
            Iterator it = InvoiceListActivity.getItems(holder.activity).iterator();
            int orderCount = 0;
            while (it.hasNext()) {
                // Only type 2 entries count as orders. Select-all is ticked when the checked count
                // equals this, e.g. 3 orders all checked gives 3 == 3.
                if (((InvoiceItem) it.next()).itemType == 2) {
                    orderCount++;
                }
            }
            InvoiceListActivity.getBinding(holder.activity).selectAllCb.setChecked(checkedCount == orderCount);
            // The next step needs at least one checked entry.
            if (checkedCount > 0) {
                InvoiceListActivity.getBinding(holder.activity).nextStepBtn.setEnabled(true);
            } else {
                InvoiceListActivity.getBinding(holder.activity).nextStepBtn.setEnabled(false);
            }
            BigDecimal calAmount = new BigDecimal("0");
            Iterator it2 = InvoiceListActivity.getAdapter(holder.activity).getCheckedItems().iterator();
            while (it2.hasNext()) {
                // Summing in BigDecimal avoids double rounding across many amounts; the total
                // becomes a double only for display.
                calAmount = calAmount.add(new BigDecimal(((InvoiceItem) it2.next()).amount));
            }
            InvoiceListActivity.getBinding(holder.activity).orderNumTv.setText(String.valueOf(InvoiceListActivity.getAdapter(holder.activity).getCheckedItems().size()));
            InvoiceListActivity.getBinding(holder.activity).payMoneyTv.setText(CommonUtils.formatTwoDecimals(calAmount.doubleValue()));
        }
    }
}
