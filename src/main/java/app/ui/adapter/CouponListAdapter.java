/*
 * Shows a list of Coupon records in coupon_item_layout rows, filled by data binding. setData
 * replaces the list and the two display flags, and onBindViewHolder reads them on each bind, so
 * they apply to rows bound afterwards. Each bind wires the row, its use button and its expand
 * toggle to listener objects built with this adapter and the row's position or binding. When
 * selectable is false, the row is drawn at half opacity.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.R;

import app.databinding2.CouponBaseBinding;
import app.parking.model2.Coupon;
import app.util.CommonUtils;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表: each coupon's name, value, validity, cities and limit. While the coupons are
 * enabled (selectable), a tap on a coupon or on its use button hands it to cardActionListener.
 */
public class CouponListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List<Coupon> coupons = new ArrayList<>();
    public boolean selectable = true;
    public boolean showUseBtn;
    public CardActionListener cardActionListener;

    public CouponListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Coupon> coupons, boolean forPay, boolean couponEnable, boolean showUseBtn) {
        // A null list becomes an empty one, so setData never stores null for getItemCount and
        // onBindViewHolder.
        this.coupons = coupons == null ? new ArrayList<Coupon>() : coupons;
        this.selectable = couponEnable;
        this.showUseBtn = showUseBtn;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CouponBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.coupon_item_layout, parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CouponBaseBinding binding = DataBindingUtil.getBinding(holder.itemView);
        Coupon coupon = coupons.get(position);
        binding.couponNameTv.setText(coupon.getCouponName());
        // Type 1 is an amount in fen, type 2 a percentage off.
        if (coupon.getCouponType() == 1) {
            binding.couponPricePreTv.setVisibility(View.VISIBLE);
            binding.couponPricePreTv.setText("¥");
            // The amount string is parsed and divided by 100, e.g. "1250" gives 12.5 before
            // formatMoney; an amount that does not parse shows as 0.
            binding.couponValueTv.setText(CommonUtils.formatMoney(parse(coupon.getCouponAmount()) / 100));
        } else {
            binding.couponPricePreTv.setVisibility(View.GONE);
            // A discount shows with a trailing percent sign, e.g. "85" as "85%"; a discount that
            // isValidText rejects leaves the value blank.
            binding.couponValueTv.setText(AppUtils.isValidText(coupon.getCouponDiscount()) ? coupon.getCouponDiscount() + "%" : "");
        }
        // Start and end times are in seconds and are multiplied by 1000 into milliseconds before
        // formatting.
        binding.couponEnableTimeTv.setText(AppUtils.formatDate((long) (coupon.getStartTime() * 1000)) + " - "
                + AppUtils.formatDate((long) (coupon.getEndTime() * 1000)));
        binding.couponCityTv.setText(coupon.getEnabledCity() == null ? "" : String.join(",", coupon.getEnabledCity()));
        binding.couponLimitTv.setText(coupon.getAmountLimit());
        binding.detailLayout.setText(coupon.getDescription());
        // The detail text is hidden and the toggle unselected on every bind, so a recycled row
        // never keeps another coupon's expanded state.
        binding.detailLayout.setVisibility(View.GONE);
        binding.expandToggle.setSelected(false);
        binding.expandToggle.setOnClickListener(new ToggleVisibilityClickListener(this, binding));
        binding.couponUseBtn.setVisibility(showUseBtn ? View.VISIBLE : View.GONE);
        binding.couponUseBtn.setOnClickListener(new SelectableItemActionListener(this, position));
        holder.itemView.setOnClickListener(new SelectableItemClickListener(this, position));
        holder.itemView.setAlpha(selectable ? 1f : 0.5f);
        binding.executePendingBindings();
    }

    public static double parse(String number) {
        // Returns 0 for a null or non-numeric string instead of throwing, e.g. "abc" gives 0.
        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
