/*
 * Drives a ListView of invoice rows in which itemType 1 rows are month headers and all other rows
 * are orders with a checkbox. getView binds each row from its InvoiceItem, chooses the text style
 * and icon by order type, and hands checkbox clicks to an InvoiceCheckListener. Selection lives in
 * each item's checked flag, and checkedStates mirrors it by position; getCheckedItems reads only
 * the flags. Each notifyDataSetChanged call, including the one inside setAllChecked, also
 * refreshes the select-all box, the next-step button, the selected count and the total on the
 * hosting activity whenever activityCallback is set.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding2.AbstractCheckItemBinding;
import app.databinding2.MonthLineBinding;
import app.parking.model2.OrderEntity;
import app.parking.ui.InvoiceListActivityCallback;
import app.parking.ui.model.InvoiceItem;
import app.util.CommonUtils;
import app.util.view.CarColorUtils;
import app.util2.AppUtils;

import com.zaltelin.R;
import com.zaltelin.ui.InvoiceListActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InvoiceAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<InvoiceItem> items;
    // 用于存储每个选项的选中状态
    public HashMap<Integer, Boolean> checkedStates;
    public OnSelectionListener selectionListener;
    /**
     * notifyDataSetChanged casts this to InvoiceListActivityCallback to reach the activity; when
     * it is null, the summary refresh is skipped.
     */
    public OnDataChangedListener activityCallback;

    public InvoiceAdapter(Context context, ArrayList<InvoiceItem> items) {
        this.context = context;
        this.items = items;
        checkedStates = new HashMap<>();
        // activityCallback is still null at this point, so the notifyDataSetChanged call inside
        // setAllChecked only refreshes the list itself.
        setAllChecked(false); // 设置初始状态为未选中
    }

    /**
     * Returns the adapter's own map rather than a copy, so the caller's changes affect this
     * adapter.
     */
    public static HashMap getCheckedStates(InvoiceAdapter adapter) {
        return adapter.checkedStates;
    }

    public static OnSelectionListener getSelectionListener(InvoiceAdapter adapter) {
        return adapter.selectionListener;
    }

    public static ArrayList getItems(InvoiceAdapter adapter) {
        return adapter.items;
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
    public int getItemViewType(int position) {
        // getView treats 1 as a month header and any other value as an order row.
        return items.get(position).itemType;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbstractCheckItemBinding binding = null;
        MonthLineBinding monthLineBinding = null;
        // A fresh binding is inflated when there is no convertView or the recycled view already
        // has a tag; every view inflated here stores its binding as its tag.
        if (items.get(position).itemType == 1) {
            if (convertView == null || convertView.getTag() != null) {
                monthLineBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.print_receipt_list_month_item, parent, false);
                convertView = monthLineBinding.getRoot();
                convertView.setTag(monthLineBinding);
            } else {
                monthLineBinding = (MonthLineBinding) convertView.getTag();
            }
        } else {
            if (convertView == null || convertView.getTag() != null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.print_receipt_list_content_item, parent, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (AbstractCheckItemBinding) convertView.getTag();
            }
        }
        InvoiceItem item = items.get(position);
        if (item.itemType == 1) {
            monthLineBinding.monthTv.setText(item.dateLabel);
        } else {
            // The divider is hidden when the row is the last one or the next row is a month
            // header; for example, with rows [header, order, order, header] the order at index 2
            // hides its divider.
            InvoiceItem next = null;
            if(position < items.size() - 1) {
                next = items.get(position + 1);
            }
            if (next == null || next.itemType == 1) {
                binding.dividerView.setVisibility(View.INVISIBLE);
            }
            binding.nameTv.setText(item.carId);
            // noIcon hides the plate icon; otherwise CarColorUtils picks the drawable from
            // plateColorCode.
            if(item.noIcon) {
                binding.iconIv.setVisibility(View.GONE);
            } else {
                binding.iconIv.setVisibility(View.VISIBLE);
                binding.iconIv.setImageResource(CarColorUtils.getIconResource(item.plateColorCode));
            }
    
            // unitTv is shown only for refunded items, and priceTv only for invoiceable ones.
            binding.unitTv.setVisibility(item.refunded ? View.VISIBLE : View.GONE);
            binding.priceTv.setVisibility(item.invoiceable ? View.VISIBLE : View.GONE);
            binding.subTitleTv.setText(item.payTime);
            binding.valueTv.setText("" + item.amount);
            binding.checkBox.setChecked(item.checked);
            // The listener receives this adapter, the item and its position.
            binding.checkBox.setOnClickListener(new InvoiceCheckListener(this, item,position));
            // orderType picks the second line and the icon. Merged arrearage orders show the
            // parking name in bold theme color. Card, inside-card and parking-card orders show the
            // plain name. Service, reservation and any other type show the name formatted into the
            // park_tip string.
            if (OrderEntity.mergeArrearageOrder.equals(item.orderType)) {
                String value = item.parkingName;
                // An invalid parking name leaves the line empty instead of showing it.
                if (AppUtils.isValidText(value)) {
                    value = value + "";
                    binding.timeTv.setText(value);
                } else {
                    binding.timeTv.setText("");
                }
                binding.timeTv.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
                binding.timeTv.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                binding.arrowIv.setImageResource(R.drawable.order_parking_fee_icon);
            } else if(OrderEntity.cardOrder.equals(item.orderType)) {
                binding.timeTv.setText(item.parkingName);
                binding.timeTv.setTextColor(ContextCompat.getColor(context, R.color.mx_normal));
                binding.timeTv.getPaint().setTypeface(Typeface.DEFAULT);
                binding.arrowIv.setImageResource(R.drawable.order_inside_month_card_icon);
            } else if(OrderEntity.serviceOrder.equals(item.orderType)) {
                binding.timeTv.setText(String.format(context.getResources().getString(R.string.park_tip), item.parkingName));
                binding.timeTv.setTextColor(ContextCompat.getColor(context, R.color.mx_normal));
                binding.timeTv.getPaint().setTypeface(Typeface.DEFAULT);
                // areaType 1 uses the inside month card icon; any other value uses the month icon.
                if (item.areaType == 1) {
                    binding.arrowIv.setImageResource(R.drawable.order_inside_month_card_icon);
                } else {
                    binding.arrowIv.setImageResource(R.drawable.order_month_icon);
                }
            } else if (OrderEntity.reservationOrder.equals(item.orderType)) {
                binding.timeTv.setText(String.format(context.getResources().getString(R.string.park_tip), item.parkingName));
                binding.timeTv.setTextColor(ContextCompat.getColor(context, R.color.mx_normal));
                binding.timeTv.getPaint().setTypeface(Typeface.DEFAULT);
                binding.arrowIv.setImageResource(R.drawable.order_reserve_icon);
            } else if (OrderEntity.insideCardOrder.equals(item.orderType) 
                    || OrderEntity.parkingCardOrder.equals(item.orderType)) {
                binding.timeTv.setText(item.parkingName);
                binding.timeTv.setTextColor(ContextCompat.getColor(context, R.color.mx_normal));
                binding.timeTv.getPaint().setTypeface(Typeface.DEFAULT);
                binding.arrowIv.setImageResource(R.drawable.order_inside_par_card_icon);
            } else {
                binding.timeTv.setText(String.format(context.getResources().getString(R.string.park_tip), item.parkingName));
                binding.timeTv.setTextColor(ContextCompat.getColor(context, R.color.mx_normal));
                binding.timeTv.getPaint().setTypeface(Typeface.DEFAULT);
                binding.arrowIv.setImageResource(R.drawable.order_parking_fee_icon);
            }
        }
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

        // 刷新全选状态、已选数量和总金额
        OnDataChangedListener activityCallback = this.activityCallback;
        if (activityCallback != null) {
            InvoiceListActivityCallback callback = (InvoiceListActivityCallback) activityCallback;
            // Counts the order rows (itemType 2) in the activity's item list. Select-all is
            // checked only when the checked count equals this number, so a list with no order rows
            // and nothing checked shows select-all as checked (0 == 0).
            int selectableCount = 0;
            for (InvoiceItem item : InvoiceListActivity.getItems(callback.activity)) {
                if (item.itemType == 2) {
                    selectableCount++;
                }
            }
            InvoiceListActivity.getBinding(callback.activity).selectAllCb.setChecked(InvoiceListActivity.getAdapter(callback.activity).getCheckedItems().size() == selectableCount);
            // The next-step button is enabled once at least one item is checked.
            if (InvoiceListActivity.getAdapter(callback.activity).getCheckedItems().size() > 0) {
                InvoiceListActivity.getBinding(callback.activity).nextStepBtn.setEnabled(true);
            } else {
                InvoiceListActivity.getBinding(callback.activity).nextStepBtn.setEnabled(false);
            }
            // Amounts are summed as BigDecimal and converted to double only for formatting; for
            // example, checked amounts 10 and 5 give a count of "2" and a total of 15 passed to
            // formatMoney.
            BigDecimal total = new BigDecimal("0");
            for (InvoiceItem item : InvoiceListActivity.getAdapter(callback.activity).getCheckedItems()) {
                total = total.add(new BigDecimal(item.amount));
            }
            InvoiceListActivity.getBinding(callback.activity).orderNumTv.setText(String.valueOf(InvoiceListActivity.getAdapter(callback.activity).getCheckedItems().size()));
            InvoiceListActivity.getBinding(callback.activity).payMoneyTv.setText(CommonUtils.formatMoney(total.doubleValue()));
        }
    }

    // 设置所有选项的选中状态
    public void setAllChecked(boolean isChecked) {
        // Only order rows (itemType 2) take isChecked; month headers are always set to false, so
        // select-all never marks a header. The item flag and checkedStates are written together,
        // so they agree at every position.
        for (int i = 0; i < items.size(); i++) {
            InvoiceItem item = items.get(i);
            if (item.itemType == 2) {
                item.checked = isChecked;
                checkedStates.put(i, isChecked);
            } else {
                item.checked = false;
                checkedStates.put(i, false);
            }
        }
        // Triggers the summary refresh, so the select-all box, count and total follow the new
        // state.
        notifyDataSetChanged();
    }

    /**
     * Builds a new list from the items' checked flags, in list order, without consulting
     * checkedStates.
     */
    public List<InvoiceItem> getCheckedItems() {
        List<InvoiceItem> selectItems = new ArrayList<>();
        for (InvoiceItem item : this.items) {
            if (item.checked) {
                selectItems.add(item);
            }
        }
        
        return selectItems;
    }

    /**
     * Empties only the position map; the item.checked flags remain, so getCheckedItems still
     * returns the same items. The constructor always creates the map, so it is null only if
     * outside code set it to null.
     */
    public void clearChecked() {
        HashMap<Integer, Boolean> checkedStates = this.checkedStates;
        if(checkedStates != null) {
            checkedStates.clear();
        }
    }

    /**
     * Both interfaces have no methods; selectionListener and activityCallback only store them, and
     * notifyDataSetChanged casts activityCallback to a concrete type.
     */
    public interface OnSelectionListener {

    }

    // 回调接口
    public interface OnDataChangedListener {

    }

}
