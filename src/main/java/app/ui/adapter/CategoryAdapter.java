/*
 * Shows a list of CardProduct entries in a RecyclerView, binding each row's name and remark and
 * drawing one row as selected. Clicks are not handled here: onBindViewHolder attaches a
 * CategoryClickListener holding the bound position, which reports it to this adapter's listener.
 * Nothing in this adapter changes selectedPosition, so the caller must set it and refresh the
 * list.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.SimpleTextBinding;
import app.parking.model2.CardProduct;

import com.zaltelin.R;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Assigned directly by the caller; getItemCount treats null as an empty list, so no row is
     * ever bound while it is null.
     */
    public List<CardProduct> categories;
    public Context context;
    public OnCategorySelectedListener listener;
    /**
     * Starts at 0, so the first row is drawn as selected until the caller changes it.
     */
    public int selectedPosition = 0;

    public CategoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        List<CardProduct> categories = this.categories;
        return categories == null ? 0 : categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        if(position < categories.size()) {
            CardProduct product = categories.get(position);
            categoryViewHolder.binding.valueText.setText(product.getName());
            categoryViewHolder.binding.titleText.setText(product.getRemark());
            // The flag is set in both branches because rows are recycled; a reused row would
            // otherwise keep the selected state of the position it showed before.
            if (selectedPosition == position) {
                categoryViewHolder.binding.rootLayout.setSelected(true);
            } else {
                categoryViewHolder.binding.rootLayout.setSelected(false);
            }
            categoryViewHolder.itemView.setOnClickListener(new CategoryClickListener(this, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout_ attributes on the layout's root are not resolved
        // against the RecyclerView.
        SimpleTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.month_card_category_item_layout, null, false);
        return new CategoryViewHolder(binding.getRoot(), binding);
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views without looking them up
     * again.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public SimpleTextBinding binding;

        public CategoryViewHolder(View itemView, SimpleTextBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
