/*
 * Lists ParkingPayCard recharge options in pay_card_recycler_item rows. Each row shows the amount
 * and the gift, divided by 100 and formatted to two decimals. selectedIndex marks the one row
 * drawn with the selected background. A tap updates it through setSelectedIndex and then tells the
 * listener.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.AmountHandselBinding;
import app.util.CommonUtils;

import com.rallenex.biz_apollo.bo.ParkingPayCard;
import com.zaltelin.R;

import java.util.List;

/**
 * The recharge options of a pay card (amount and gift, in fen), one of them selected; a tap
 * selects the row and tells the listener its position.
 */
public class PayCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ParkingPayCard> cards;

    /**
     * -1 matches no position, so no row looks selected until one is tapped or set.
     */
    public int selectedIndex = -1;

    public OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public PayCardAdapter(List<ParkingPayCard> cards, OnItemSelectedListener listener) {
        this.cards = cards;
        this.listener = listener;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Rebinding all rows lets the previously selected row return to the normal background.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AmountHandselBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.pay_card_recycler_item, parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AmountHandselBinding binding = DataBindingUtil.getBinding(holder.itemView);
        ParkingPayCard card = cards.get(position);
        // For example, an amount of 5000 is shown as 50 in two-decimal form inside
        // R.string.amount.
        binding.amountTv.setText(holder.itemView.getResources().getString(R.string.amount,
                CommonUtils.formatTwoDecimals(card.getAmount() / 100)));
        binding.handselTv.setText(holder.itemView.getResources().getString(R.string.pay_card_gift,
                CommonUtils.formatTwoDecimals(card.getGiftAmount() / 100)));
        binding.llLayout.setBackgroundResource(selectedIndex == position
                ? R.drawable.month_card_service_item_selected_bg : R.drawable.month_card_service_item_normal_bg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is updated before the listener is told, and the listener may be
                // null.
                setSelectedIndex(position);
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });
    }
}
