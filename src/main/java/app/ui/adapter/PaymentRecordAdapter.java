/*
 * Feeds a ListView from a list of InvoiceItem, drawing itemType 1 as a month header with its
 * dateLabel and every other item as a payment row. getItemViewType maps these to types 0 and 1, so
 * a recycled convertView always has the binding class that getView expects. A payment row shows
 * the plate colour icon, the car, the parking name, an icon chosen by order type, the pay time,
 * the amount in yuan and two marks.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import app.databinding2.AbstractOrderItemBinding;
import app.databinding2.MonthLineBinding;
import app.parking.model2.OrderEntity;
import app.parking.ui.model.InvoiceItem;
import app.util.view.CarColorUtils;
import app.util2.AppUtils;

import com.zaltelin.R;

import java.util.ArrayList;

/**
 * The rows of the payment records (ParkingFeeOrderListActivity): a year header (itemType 1) or a
 * paid order (itemType 2) with its car, what was paid for, the pay time and the amount.
 */
public class PaymentRecordAdapter extends BaseAdapter {

    public final Context context;
    public final ArrayList<InvoiceItem> items;

    public PaymentRecordAdapter(Context context, ArrayList<InvoiceItem> items) {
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
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Any itemType other than 1, not only 2, is drawn as a payment row.
        return items.get(position).itemType == 1 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InvoiceItem item = items.get(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (item.itemType == 1) {
            MonthLineBinding header = convertView == null
                    ? DataBindingUtil.inflate(inflater, R.layout.print_receipt_list_month_item, parent, false)
                    : DataBindingUtil.getBinding(convertView);
            header.monthTv.setText(item.dateLabel);
            return header.getRoot();
        }
        AbstractOrderItemBinding row = convertView == null
                ? DataBindingUtil.inflate(inflater, R.layout.layout_payment_record_item, parent, false)
                : DataBindingUtil.getBinding(convertView);
        row.iconView.setImageResource(CarColorUtils.getIconResource(item.plateColorCode));
        row.carIdText.setText(item.carId);
        // Merged arrearage orders get 笔欠费 appended to parkingName.
        if (OrderEntity.mergeArrearageOrder.equals(item.orderType)) {
            row.parkNameText.setText(item.parkingName + "笔欠费");
        } else {
            row.parkNameText.setText(item.parkingName);
        }
        // The three card order types share the month card icon; every other type gets the parking
        // fee icon.
        row.orderIconView.setImageResource(OrderEntity.cardOrder.equals(item.orderType)
                || OrderEntity.insideCardOrder.equals(item.orderType) || OrderEntity.parkingCardOrder.equals(item.orderType)
                ? R.drawable.order_inside_month_card_icon : R.drawable.order_parking_fee_icon);
        row.parkDateText.setText(item.payTime);
        // The amount is shown as stored, with 元 appended and no formatting.
        row.realAmountText.setText(item.amount + "元");
        // the row's two marks: invoiced and refunded
        row.carColorText.setText("已开票");
        // Text and visibility are both set on every bind, so a recycled row never keeps a previous
        // record's mark.
        row.carColorText.setVisibility(AppUtils.isValidText(item.invoiceId) ? View.VISIBLE : View.GONE);
        row.parkDateLabelText.setText("已退款");
        row.parkDateLabelText.setVisibility(item.refunded ? View.VISIBLE : View.GONE);
        return row.getRoot();
    }
}
