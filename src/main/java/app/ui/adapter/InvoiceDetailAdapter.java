/*
 * ListView adapter listing the invoices of one application, each row showing amount and creation
 * time. The first row hides its divider line. Rows are recycled through the convertView tag, which
 * holds the row's data binding.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import app.databinding2.BaseInvoiceSuccessBinding;
import app.parking.model2.InvoiceInfo;
import app.util.format.FormatHelper;
import app.util2.AppUtils;

import com.zaltelin.R;

import java.util.ArrayList;

public class InvoiceDetailAdapter extends BaseAdapter {

    public Context context;
    /**
     * Must be non-null, because getCount and getView index it directly.
     */
    public ArrayList<InvoiceInfo> items;

    public InvoiceDetailAdapter(Context context, ArrayList<InvoiceInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseInvoiceSuccessBinding viewHolder;
        if (convertView == null) {
            viewHolder = DataBindingUtil.inflate(LayoutInflater.from(this.context),
                    R.layout.invoice_detail_item_layout,
                    parent, false);
            convertView = viewHolder.getRoot();
            // Storing the binding as the tag lets recycled rows skip inflation, and the else
            // branch depends on it.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BaseInvoiceSuccessBinding) convertView.getTag();
        }

        InvoiceInfo item = items.get(position);

        // The line is set in both cases because a recycled view may carry the other row's
        // visibility.
        if (position == 0) {
            viewHolder.itemLineView.setVisibility(View.GONE);
        } else {
            viewHolder.itemLineView.setVisibility(View.VISIBLE);
        }

        viewHolder.amount.setText(FormatHelper.newBuilderFrom("").append(item.getAmount()).toString());
        // Created time is scaled by 1000 before the cast to long, as seconds to milliseconds, e.g.
        // 1.5 becomes 1500.
        viewHolder.checkTv.setText(AppUtils.formatDateTimeSlashed((long) (item.getCreatedTime() * 1000.0)));

        return convertView;
    }
}
