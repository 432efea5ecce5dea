/*
 * Shows nearby shops in a RecyclerView with data-bound rows of name, address and formatted
 * distance. The row count depends on both hasData and data. Rows appear only once the flag is true
 * and a list is assigned.
 */
package app.parking.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.R;

import java.util.List;

import app.community.bean.RepairShop;
import app.databinding2.RepairShopBinding;
import app.util.CommonUtils;

/**
 * The Home tab's nearby wash and repair shops (repair_shop_list_item): name, address, distance.
 * While the layout reports no data, the list shows nothing.
 */
public class RepairShopAdapter extends RecyclerView.Adapter<RepairShopAdapter.Holder> {

    public final Context context;
    /**
     * Assigned directly by the owner and not copied; only getItemCount tolerates null.
     */
    public List<RepairShop> data;
    public boolean hasData;

    public static class Holder extends RecyclerView.ViewHolder {
        public final RepairShopBinding binding;

        public Holder(RepairShopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public RepairShopAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only changes the flag; nothing here notifies the RecyclerView, so the owner must do that for
     * the rows to change.
     */
    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        RepairShopBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.repair_shop_list_item, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The position is always below data.size() here, because getItemCount returns zero
        // whenever data is null or hasData is false.
        RepairShop shop = data.get(position);
        holder.binding.repairShopNameTv.setText(shop.getShopName());
        holder.binding.repairShopAddressTv.setText(shop.getAddress());
        holder.binding.repairShopDistanceTv.setText(CommonUtils.formatDistance(shop.getDistance()));
    }

    @Override
    public int getItemCount() {
        // E.g. five shops with hasData false gives 0 rows, hasData true with null data gives 0,
        // and hasData true with five shops gives 5.
        return hasData && data != null ? data.size() : 0;
    }
}
