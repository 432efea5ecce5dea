/*
 * Lists month card products in a RecyclerView as selectable rows and reports taps through
 * OnCategorySelectedListener. Products are assigned directly to the public products field, and the
 * list shows no rows while it is null. Each bound row shows name, fee converted from cents and
 * description. Its container is marked selected only when its position equals selectedIndex. A tap
 * hands the position to ProductClickListener, which calls listener.select; nothing here changes
 * selectedIndex, so the owner must update it and rebind for the highlight to move.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.BaseItemBinding;
import app.util.CommonUtils;

import com.zaltelin.R;
import com.rallenex.biz_apollo.bo.MonthCardInfo;

import java.util.List;

public class MonthCardProductAdapter extends RecyclerView.Adapter {
    public OnCategorySelectedListener listener;
    public List<MonthCardInfo> products;
    public Context context;
    /**
     * Defaults to the first row, so row 0 is highlighted before any selection is made.
     */
    public int selectedIndex = 0;

    public MonthCardProductAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout root's own layout params are not resolved
        // against the RecyclerView.
        BaseItemBinding binding = (BaseItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.apollo_month_card_product_item, null, false);
        return new ProductViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        // A position past the end of the list skips binding, leaving a recycled view with its
        // previous text and listener.
        if (position < products.size()) {
            MonthCardInfo product = products.get(position);
            productViewHolder.binding.valueText.setText(product.getServiceProductName());
            // Fee is kept in cents, so 1250 is passed on as 12.5 before formatting.
            productViewHolder.binding.titleText.setText(CommonUtils.formatTwoDecimals(product.getFeeAmount() / 100.0d));
            productViewHolder.binding.subtitleText.setText(product.getServiceProductDescription());

            //设置选中item选中控件
            if (selectedIndex == position) {
                // Both branches set the state because views are recycled; without the false branch
                // a reused view could keep the highlight of another row.
                productViewHolder.binding.containerLayout.setSelected(true);
            } else {
                productViewHolder.binding.containerLayout.setSelected(false);
            }
            //商品item点击事件
            productViewHolder.itemView.setOnClickListener(new ProductClickListener(this, position));
        }
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
       public BaseItemBinding binding;

        public ProductViewHolder(View itemView, BaseItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
