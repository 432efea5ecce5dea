/*
 * RecyclerView adapter that shows one card row per car authorization, with plate, city, plate
 * color icon, fee and two tappable entries. Rows are bound through data binding:
 * onCreateViewHolder inflates through a binding, and onBindViewHolder gets it back from the item
 * view. Each bind builds new click listeners from the adapter and the bound item, so a listener
 * reads the adapter's context only when tapped.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CardItemBinding;
import app.parking.config.ConfigManager;
import app.parking.model2.CarAuthInfo;
import app.util.CommonUtils;
import app.util.format.FormatHelper;
import app.util.view.CarColorUtils;

import com.zaltelin.R;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * May be null, and getItemCount then reports 0 rows; onBindViewHolder indexes it directly.
     */
    public List<CarAuthInfo> items;

    /**
     * Holds no fields of its own, because the binding is fetched from itemView on every bind.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        public CardViewHolder(View view) {
            super(view);
        }
    }

    public CardAdapter(Context context, List<CarAuthInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        List<CarAuthInfo> list = this.items;
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Works only because onCreateViewHolder inflated the row through a binding; a
        // plain-inflated view would give no binding here.
        CardItemBinding viewBinding = DataBindingUtil.getBinding(((CardViewHolder) holder).itemView);
        CardAdapter adapter = this;
        CarAuthInfo item = items.get(position);
        viewBinding.carIdText.setText(item.getCarId());
        viewBinding.cityText.setText(ConfigManager.getInstance().getCity(item.getCityCode()).getName());
        // The plate color icon goes in the right-hand slot; the arguments are left, top, right,
        // bottom.
        viewBinding.carIdText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(adapter.context, CarColorUtils.getPlateColorIcon(item.getPlateColor())), null);
        // The fee is stored in hundredths and divided by 100.0 before formatting, e.g. 1250
        // becomes 12.5.
        viewBinding.feeAmountText.setText(FormatHelper.newBuilderFrom("").append(CommonUtils.formatTwoDecimals(item.getFeeAmount() / 100.0d)).toString());
        viewBinding.cardLayout.setOnClickListener(new CardItemClickListener(adapter, item));
        // Fee is only shown for verified, authorized or certified cars; otherwise the certify entry is shown
        if ((item.isVerified())
                || (item.hasAuthorization())
                || item.isCertified()) {
            viewBinding.feeLabel.setVisibility(View.VISIBLE);
            viewBinding.feeAmountText.setVisibility(View.VISIBLE);
            viewBinding.certifyView.setVisibility(View.GONE);
        } else {
            // INVISIBLE rather than GONE keeps the fee views' space in the layout, so the row
            // keeps its shape while the certify entry shows.
            viewBinding.feeLabel.setVisibility(View.INVISIBLE);
            viewBinding.feeAmountText.setVisibility(View.INVISIBLE);
            viewBinding.certifyView.setVisibility(View.VISIBLE);
        }
        // Listeners are set on every bind, so a recycled row never keeps the previous item's
        // handler.
        viewBinding.certifyView.setOnClickListener(new CardCertifyClickListener(adapter, item));
        viewBinding.consumeRecordsView.setOnClickListener(new ConsumeRecordsClickListener(adapter, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attach leaves adding the view to the parent to RecyclerView.
        View view = ((CardItemBinding) FormatHelper.inflateBinding(
                parent,
                R.layout.other_my_inroad_pay_card_recycler_item,
                parent,
                false)).getRoot();
        return new CardViewHolder(view);
    }

}
