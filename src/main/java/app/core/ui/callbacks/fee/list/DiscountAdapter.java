/*
 * ListView adapter showing each discount's value as a plain TextView row, one row per list
 * element.
 */
package app.core.ui.callbacks.fee.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.parking.model2.TypedValue2;

import java.util.List;

/**
 * The discounts that a fee had, one row each with its value.
 */
public class DiscountAdapter extends BaseAdapter {
    public final Context context;
    public final List<TypedValue2> discounts;
    public final float feeAmount;

    public DiscountAdapter(Context context, List<TypedValue2> discounts, float feeAmount) {
        this.context = context;
        this.discounts = discounts;
        this.feeAmount = feeAmount;
    }

    @Override
    public int getCount() {
        return discounts.size();
    }

    @Override
    public Object getItem(int position) {
        return discounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is already a TextView; in any other case a new
        // TextView is built.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        row.setText(discounts.get(position).getValue());
        return row;
    }
}
