/*
 * RecyclerView adapter for the list of payment options, where each row shows a label, a right-side
 * icon and a left-side selection mark. The row whose position equals selectedIndex gets the
 * selected mark, and all others get the unselected mark. Row clicks go to ItemClickListener3 with
 * the adapter and the row position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.IconTextBinding;
import app.parking.model.PayOption;
import app.util2.AppUtils;

import com.zaltelin.R;

import java.util.List;

public class PayWayAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * Position of the selected option, set at construction; positions are zero-based.
     */
    public int selectedIndex;

    /**
     * May be null or empty, which getItemCount reports as zero rows.
     */
    public List<PayOption> payWays;

    public OnWayChangedListener listener;

    public interface OnWayChangedListener {
         /**
          * Takes the index of the option that was chosen.
          */
         void onWaySelected(int index);
    }

    public PayWayAdapter(Context context, int selectedIndex) {
        this.context = context;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getItemCount() {
        return AppUtils.isNotEmptyList(payWays) ? payWays.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row binding is created here and attached to the root view, so onBindViewHolder can
        // fetch it back with getBinding.
        IconTextBinding binding = (IconTextBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.choose_pay_way_recycle_item, parent, false);
        return new PayWayViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.getContext();
        holder.itemView.setOnClickListener(new ItemClickListener3(PayWayAdapter.this, position));
        IconTextBinding binding = (IconTextBinding) DataBindingUtil.getBinding(holder.itemView);

        PayOption way = payWays.get(position);
        if (way != null) {
            // Only the first row has no divider; the divider is set on every bind because rows are
            // recycled.
            if (position == 0) {
                binding.mDivider.setVisibility(View.GONE);
            } else {
                binding.mDivider.setVisibility(View.VISIBLE);
            }

            binding.mTitle.setText(way.label);
            binding.mIconRight.setImageDrawable(way.icon);
            if (selectedIndex == position) {
                binding.mIconLeft.setImageResource(R.drawable.selected_icon);
            } else {
                binding.mIconLeft.setImageResource(R.drawable.select_no_icon);
            }
        }
        // Applies the new values at once instead of on the next frame, so the row is correct
        // before it is measured.
        binding.executePendingBindings();
    }

    public static class PayWayViewHolder extends RecyclerView.ViewHolder {

        public PayWayViewHolder(View itemView) {
            super(itemView);
        }
    }
}
