package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.IconTextBinding;
import app.parking.model.PayOption;
import app.util2.AppUtils;

import com.zaltelin.R;

import java.util.List;

/**
 * Lists payment options with one selected row, chosen by comparing selectedIndex with the bound
 * position.
 */
public class PayWayAdapter extends RecyclerView.a_2 {

    public Context context;

    public int selectedIndex;

    public List<PayOption> payWays;

    public OnWayChangedListener listener;

    public interface OnWayChangedListener {
         void onWaySelected(int index);
    }

    public PayWayAdapter(Context context, int selectedIndex) {
        this.context = context;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int a() {
        // payWays may still be null; the count is then 0.
        return AppUtils.isNotEmptyList(payWays) ? payWays.size() : 0;
    }

    @Override
    public RecyclerView.u b(ViewGroup parent, int viewType) {
        IconTextBinding binding = (IconTextBinding) a.k.g_2.a(LayoutInflater.from(context), R.layout.choose_pay_way_recycle_item, parent, false);
        return new PayWayViewHolder(binding.l);
    }

    @Override
    public void b(RecyclerView.u holder, int position) {
        holder.b_4.getContext();
        // A new listener on each bind captures this row's position.
        holder.b_4.setOnClickListener(new ItemClickListener3(PayWayAdapter.this, position));
        IconTextBinding binding = (IconTextBinding) a.k.g_2.a(holder.b_4);

        PayOption way = payWays.get(position);
        // A null entry skips the divider, text and icons.
        if (way != null) {
            // Only the first row hides its divider; other rows reset it because rows are reused.
            if (position == 0) {
                binding.mDivider.setVisibility(View.GONE);
            } else {
                binding.mDivider.setVisibility(View.VISIBLE);
            }

            binding.mTitle.setText(way.label);
            binding.mIconRight.setImageDrawable(way.icon);
            // Both icons are set explicitly so a reused row never keeps an old selection mark.
            if (selectedIndex == position) {
                binding.mIconLeft.setImageResource(R.drawable.selected_icon);
            } else {
                binding.mIconLeft.setImageResource(R.drawable.select_no_icon);
            }
        }
        binding.e();
    }

    public static class PayWayViewHolder extends RecyclerView.u {

        public PayWayViewHolder(View itemView) {
            super(itemView);
        }
    }
}
