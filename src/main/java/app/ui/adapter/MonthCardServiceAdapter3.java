/*
 * A horizontal list of month card service products for a RecyclerView, showing each item's scaled
 * fee and product name. One item can be marked selected through selectedIndex, which changes that
 * item's background. Each bind attaches a MonthCardServiceClickListener, which updates the
 * selection and drives the detail screen through the listener. The view holder keeps no fields;
 * the binding is recovered from the item view on each bind.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.databinding2.BaseParkingBinding2;

import com.zaltelin.R;
import com.rallenex.biz_apollo.bo.MonthCardInfo;

import java.math.BigDecimal;
import java.util.List;

public class MonthCardServiceAdapter3 extends RecyclerView.Adapter {

    public List<MonthCardInfo> items;

    /**
     * -1 means nothing is selected. It is written directly by MonthCardServiceClickListener or
     * through setSelectedIndex.
     */
    public int selectedIndex = -1;

    public OnItemSelectListener listener;

    public MonthCardServiceAdapter3(List<MonthCardInfo> items) {
        this.items = items;
    }

    //获取item元素总个数
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Relies on onCreateViewHolder having inflated the root through data binding, so
        // getBinding finds the attached binding.
        BaseParkingBinding2 binding = (BaseParkingBinding2) DataBindingUtil.getBinding(((MonthCardServiceViewHolder) holder).itemView);

        // Both backgrounds are set explicitly because a recycled view may have shown the selected
        // item before.
        if (selectedIndex == position) {
            binding.serviceLayout.setBackgroundResource(R.drawable.month_card_service_item_selected_bg);
        } else {
            binding.serviceLayout.setBackgroundResource(R.drawable.month_card_service_item_normal_bg);
        }

        // A new listener per bind keeps its position in step with the recycled view.
        binding.serviceLayout.setOnClickListener(new MonthCardServiceClickListener(this, position));

        // Only the first item gets a 15dp left margin; every other item is reset to 0. The params
        // are changed in place.
        if (position == 0) {
            ((RelativeLayout.LayoutParams) binding.serviceLayout.getLayoutParams()).leftMargin = CommonUtils.dpToPx(binding.serviceLayout.getContext(), 15);
        } else {
            ((RelativeLayout.LayoutParams) binding.serviceLayout.getLayoutParams()).leftMargin = CommonUtils.dpToPx(binding.serviceLayout.getContext(), 0);
        }

        MonthCardInfo item = items.get(position);

        // The fee divided by 100 goes through Double.toString into BigDecimal, so the BigDecimal
        // holds the printed decimal digits rather than the exact binary value of the double.
        BigDecimal feeAmountBig = new BigDecimal(Double.toString((item.getFeeAmount() / 100)));

        binding.nameText.setText(app.util.format.CommonUtils.newBuilderFrom("").append(CommonUtils.formatNumberText(feeAmountBig.toString())).toString());

        binding.addressText.setText(item.getServiceProductName());
    }

    /**
     * Redraws every row so the old selection loses its highlight and the new one gains it.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;

        notifyDataSetChanged();
    }

    //调用onCreateViewHolder方法生成ViewHolder实例
    //在onCreateViewHolder方法里对布局进行加载，创建ViewHolder实例
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseParkingBinding2 card = (BaseParkingBinding2) app.util.format.CommonUtils.inflateBinding(parent, R.layout.month_card_service_recycler_item, parent, false);
        return new MonthCardServiceViewHolder(card.getRoot());
    }

    /**
     * Declares no methods. MonthCardServiceClickListener casts the listener to ServiceDetailHolder
     * to reach the activity.
     */
    public interface OnItemSelectListener {

    }

    public class MonthCardServiceViewHolder extends RecyclerView.ViewHolder {
        public MonthCardServiceViewHolder(View itemView) {
            super(itemView);
        }
    }

}
