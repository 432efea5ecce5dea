/*
 * Adapter for the wallet bill list, which mixes two kinds of row chosen by each BillItem's
 * itemType. Type 1 rows use the month layout and show only the item's time; all other rows use the
 * three-text layout showing title, time and amount. Each row keeps its data binding in its view
 * tag.
 */
package app.wallet.listener.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.databinding2.AbstractNoMoreTvBinding;
import app.databinding2.TripleTextBinding;
import app.parking.ui.wallet.bill.BillItem;

import com.zaltelin.R;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

public class WalletBillAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<BillItem> items;

    public WalletBillAdapter(Context context, ArrayList<BillItem> arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        // Reports each item's itemType as its row view type.
        return this.items.get(position).itemType;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        AbstractNoMoreTvBinding abstractNoMoreTvBinding;
        TripleTextBinding tripleTextBinding;
        View temp3;
        int type = this.items.get(position).itemType;
        if (type == 1) {
            // A view passed in with a tag is not reused here; a new binding is inflated and stored
            // on the new root.
            if (view == null || view.getTag() != null) {
                abstractNoMoreTvBinding = (AbstractNoMoreTvBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.wallet_bill_list_month_item, parent, false);
                temp3 = abstractNoMoreTvBinding.getRoot();
                temp3.setTag(abstractNoMoreTvBinding);
            } else {
                abstractNoMoreTvBinding = (AbstractNoMoreTvBinding) view.getTag();
                temp3 = view;
            }
            // Only the binding matching the row type is non-null, and only that one is read below.
            tripleTextBinding = null;
        } else {
            if (view == null || view.getTag() != null) {
                tripleTextBinding = (TripleTextBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.wallet_bill_list_item, parent, false);
                temp3 = tripleTextBinding.getRoot();
                temp3.setTag(tripleTextBinding);
            } else {
                tripleTextBinding = (TripleTextBinding) view.getTag();
                temp3 = view;
            }
            abstractNoMoreTvBinding = null;
        }
        BillItem billItem = this.items.get(position);
        if (type == 1) {
            // The month row's single text view receives the item's time.
            abstractNoMoreTvBinding.noMoreTv.setText(billItem.time);
        } else {
            tripleTextBinding.secondText.setText(billItem.title);
            tripleTextBinding.thirdText.setText(billItem.time);
            // firstText holds the amount, secondText the title and thirdText the time.
            tripleTextBinding.firstText.setText(billItem.amount);
        }
        return temp3;
    }
}
