/*
 * Shows a short preview of month cards in a RecyclerView, limited to the first two cards of the
 * list. Each row is inflated as a HeaderBinding2 from the month card service item layout.
 * onBindViewHolder looks that binding up from the item view and fills the title with product name
 * and month count. It fills the date field with the price converted from cents and attaches a
 * ServiceClickListener2 carrying the row position. Taps go through the public listener field,
 * which ServiceClickListener2 casts to MonthCardItemListener.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.HeaderBinding2;
import app.util.CommonUtils;

import com.zaltelin.R;
import com.rallenex.biz_apollo.bo.MonthCard;

import java.math.BigDecimal;
import java.util.List;

public class MonthCardPreviewAdapter extends RecyclerView.Adapter {
    public ServiceListener listener;
    public List<MonthCard> cards;

    public MonthCardPreviewAdapter(List<MonthCard> cards) {
        this.cards = cards;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows; with three cards the count is 2, with one card it is 1.
        if (cards == null)
            return 0;
        // at most two cards are previewed
        return cards.size() >= 2 ? 2 : cards.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = (HeaderBinding2) app.util.format.CommonUtils.inflateBinding(parent,
                R.layout.month_card_parking_service_recycle_item, parent, false);
        return new ServiceViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder keeps no binding reference, so the binding is looked up from the item view
        // that was created through a binding in onCreateViewHolder.
        HeaderBinding2 binding = (HeaderBinding2) DataBindingUtil.getBinding(((ServiceViewHolder) holder).itemView);
        MonthCard monthCard = cards.get(position);
        binding.titleText.setText(monthCard.getServiceProductName() + "" + monthCard.getMonthNum() + "");
        // The price is in cents and goes through Double.toString so the BigDecimal gets the short
        // decimal text. For example, 1999 becomes "19.99" rather than the long binary expansion
        // new BigDecimal(double) would produce.
        BigDecimal priceBD = new BigDecimal(Double.toString(monthCard.getPrice() / 100.0));
        binding.dateText.setText(app.util.format.CommonUtils.newBuilderFrom("")
                .append(CommonUtils.formatNumberText(priceBD.toString())).toString());

        binding.timeText.setText("");
        binding.getRoot().setOnClickListener(new ServiceClickListener2(this, position));
    }


    public class ServiceViewHolder extends RecyclerView.ViewHolder {

        public ServiceViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Declares no methods; code that handles taps casts the listener field to a concrete type.
     */
    public interface ServiceListener {

    }
}
