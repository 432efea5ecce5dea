/*
 * Fills a ListView with one row per ArrearageOrder and reuses each row's FeeDiscountBinding
 * through the view tag. For each position, getView builds a new DetailViewModel from the order:
 * car id, parking name and type, amounts, times and duration. It shows or hides row sections
 * depending on which timestamps are positive, then binds the model to the row. The first row can
 * show a link that InvoiceDetailClickListener handles through the static getContext and getKeyword
 * accessors. Orders that have discounts get a nested DiscountAdapter list.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.parking.model2.ArrearageOrder;
import app.parking.model2.TypedValue2;
import app.util2.AppUtils;
import app.util.CommonUtils;
import app.databinding2.FeeDiscountBinding;
import app.core.ui.callbacks.fee.list.DiscountAdapter;
import app.listener.viewmodel.DetailViewModel;
import app.util.view.CarColorUtils;

import com.zaltelin.R;

import java.util.ArrayList;
import java.util.List;

public class ArrearageDetailAdapter extends BaseAdapter {
    public Context context;
    public List<ArrearageOrder> items;
    /**
     * Nothing in this class assigns keyword, so callers set it directly before the list draws. It
     * affects only row 0.
     */
    public String keyword;

    public ArrearageDetailAdapter(Context context, List<ArrearageOrder> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Static accessor so click listener classes holding the adapter can read its context.
     */
    public static Context getContext(ArrearageDetailAdapter adapter) {
        return adapter.context;
    }

    public static String getKeyword(ArrearageDetailAdapter adapter) {
        return adapter.keyword;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so a row's id changes whenever items is reordered or shrunk.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FeeDiscountBinding binding;

        View itemView;

        // Inflates only for a new row and stores the binding in the tag. Recycled rows read it
        // back, so the cast relies on every row having been made by this branch.
        if (convertView == null) {
            binding = (FeeDiscountBinding) app.util.format.CommonUtils.inflateBinding(parent, R.layout.layout_arrearage_detail_item, parent, false);

            itemView = binding.getRoot();
            itemView.setTag(binding);
        } else {
            itemView = convertView;
            binding = (FeeDiscountBinding) itemView.getTag();
        }

        // Both branches set the background because a recycled row may still carry the other
        // drawable.
        if (position == 0) {
            binding.feeFooterLayout.setBackgroundResource(R.drawable.fee_top_bg);
        } else {
            binding.feeFooterLayout.setBackgroundResource(R.drawable.fee_middle_bg);
        }

        final ArrearageOrder order = items.get(position);

        // A fresh model on every bind keeps values from the order a recycled row showed earlier
        // from leaking into this one.
        DetailViewModel model = new DetailViewModel();

        model.carId.set(order.getCarId());

        // The link appears only on row 0 and only when keyword is valid text. The else branch
        // hides it again on recycled rows.
        if (AppUtils.isValidText(keyword) && position == 0) {
            binding.feeValueText.setVisibility(View.VISIBLE);

            binding.feeValueText.setOnClickListener(new InvoiceDetailClickListener(this));
        } else {
            binding.feeValueText.setVisibility(View.GONE);
        }

        ArrearageOrder.ArrearageOrderParking parking = order.getParking();
        // Without parking, only the name is cleared; parkingType keeps the fresh model's default.
        if (parking != null) {
            model.parkingName.set(parking.getParkingName());
            model.parkingType.set(CommonUtils.getParkingType(parking.getAreaType(), parking.getParkingCategory()));
        } else {
            model.parkingName.set("");
        }

        binding.feeIcon.setImageResource(CarColorUtils.getPlateColorIcon(order.getPlateColor()));

        // Each amount is formatted to two decimals and appended to a builder started from an empty
        // string.
        model.feeAmountText.set(app.util.format.CommonUtils.newBuilderFrom("").append(CommonUtils.formatTwoDecimals(order.getFeeAmount())).toString());
        model.payAmountText.set(app.util.format.CommonUtils.newBuilderFrom("").append(CommonUtils.formatTwoDecimals(order.getPayAmount())).toString());

        // A zero or negative end time hides the header section. Otherwise the time is scaled by
        // 1000.0 and truncated to long before formatting, so 12.3456 becomes 12345.
        if (order.getEndTime() > 0) {
            binding.feeHeaderLayout.setVisibility(View.VISIBLE);
            model.endTime.set(AppUtils.formatDateTimeSlashed((long) (order.getEndTime() * 1000.0)));
        } else {
            binding.feeHeaderLayout.setVisibility(View.GONE);
        }

        if (order.getEntranceTime() > 0) {
            binding.feeRootLayout.setVisibility(View.VISIBLE);
            model.startTime.set(AppUtils.formatDateTimeSlashed((long) (order.getStartTime() * 1000.0)));
        } else {
            binding.feeRootLayout.setVisibility(View.GONE);
        }

        // The duration section is shown only when both checks pass. formatTimeDifference receives
        // the end value first and the start value second, both scaled the same way.
        if (order.getEntranceTime() > 0 && order.getEndTime() > 0) {
            binding.feeContainer.setVisibility(View.VISIBLE);
            model.duration.set(AppUtils.formatTimeDifference((long) (order.getEndTime() * 1000.0), (long) (order.getStartTime() * 1000.0), false));
        } else {
            binding.feeContainer.setVisibility(View.GONE);
        }

        // The model is attached only after every field is filled, so the binding reads complete
        // values.
        binding.setViewModel(model);

        ArrayList<TypedValue2> discounts = order.getDiscounts();

        // With a non-empty discount list, the nested list gets a DiscountAdapter that also
        // receives the fee amount. It is sized through setListViewHeight with 28dp converted to
        // pixels.
        if (AppUtils.isNotEmptyList(discounts)) {
            binding.feeListView.setAdapter(new DiscountAdapter(context, discounts, order.getFeeAmount()));

            CommonUtils.setListViewHeight(binding.feeListView, CommonUtils.dpToPx(context, 28));

            binding.feeListView.setVisibility(View.VISIBLE);
            binding.feeLayout.setVisibility(View.VISIBLE);
        } else {
            binding.feeListView.setVisibility(View.GONE);
        }

        return itemView;
    }
}
