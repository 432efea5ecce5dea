/*
 * Shows month-card orders, one row per CardOrderInfo, with the product name, the remaining days
 * and a nested CarPlateAdapter listing the order's plates. Each holder creates its plate adapter
 * once in onCreateViewHolder and gets new data on every bind. MonthCardSelectListener forwards
 * plate clicks to this adapter's listener with the order's position, so selecting any plate
 * selects the whole order. A null months list gives zero rows, so no row is bound.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import app.databinding2.ServiceListBinding;
import app.parking.model2.CardOrderInfo;
import app.parking.model2.CardProduct;
import app.util.format.CommonUtils;

import com.zaltelin.R;

import java.util.List;

public class MonthCardAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<CardOrderInfo> months;
    public OnCategorySelectedListener listener;

    public static class MonthCardViewHolder extends RecyclerView.ViewHolder {
        public CarPlateAdapter carAdapter;
        public ServiceListBinding binding;

        public MonthCardViewHolder(View v, ServiceListBinding b, CarPlateAdapter carAdapter) {
            super(v);
            this.binding = b;
            this.carAdapter = carAdapter;
        }
    }

    public MonthCardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ServiceListBinding binding = (ServiceListBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.month_card_order_item_layout, null, false);
        // The nested list gets its vertical layout manager and its own adapter here, so binding
        // only has to swap that adapter's data.
        binding.serviceRv.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
        CarPlateAdapter adapter = new CarPlateAdapter(this.context);
        binding.serviceRv.setAdapter(adapter);
        return new MonthCardViewHolder(binding.getRoot(), binding, adapter);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MonthCardViewHolder vh = (MonthCardViewHolder) holder;
        if (position < this.months.size()) {
            CardOrderInfo orderInfo = this.months.get(position);
            CardProduct product = orderInfo.getCardProduct();
            vh.binding.startTimeTv.setText(product.getName());
            // Positive surplus days are shown in the normal text color; zero or negative days
            // switch to the hint color and replace the number.
            if (orderInfo.getSurplusDays() > 0) {
                CommonUtils.setTextColorFromContext(this.context, R.color.common_text_color, vh.binding.endTimeTv);
                vh.binding.endTimeTv.setText(CommonUtils.newBuilderFrom("").append(orderInfo.getSurplusDays()).append("").toString());
            } else {
                CommonUtils.setTextColorFromContext(this.context, R.color.hint_color, vh.binding.endTimeTv);
                vh.binding.endTimeTv.setText("");
            }
            vh.itemView.setOnClickListener(new ProxyItemClickListener(this, position));
            vh.binding.serviceRv.setOnClickListener(new ProxyActionClickListener(this, position));
            // Only the first row shows the line view.
            vh.binding.lineView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            vh.carAdapter.setPlates(orderInfo.getPlateNumbers());
            // A new listener on each bind ties plate clicks to this row's current position and
            // replaces the one left from the holder's previous row.
            vh.carAdapter.listener = new MonthCardSelectListener(this, position);
            // Needed because setPlates replaces the array without notifying the nested
            // RecyclerView.
            vh.carAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return this.months == null ? 0 : this.months.size();
    }
}
