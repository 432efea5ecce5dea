/*
 * Fills a ListView with one row per ChargeRecord, reusing each row's ListItemBaseBinding through
 * the view tag. getView builds a new DetailViewModel per bind from the record's car id, parking,
 * plate colour, amount and times. The first row can show a link handled by InvoiceClickListener,
 * which reads this adapter through its static getContext and getKeyword accessors. Unlike row
 * sections elsewhere, the time and duration fields here are always set, with no visibility checks.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.parking.model2.ChargeRecord;
import app.parking.model2.OrderEntity;
import app.util2.AppUtils;
import app.util.CommonUtils;
import app.databinding2.ListItemBaseBinding;
import app.listener.viewmodel.DetailViewModel;
import app.util.view.CarColorUtils;

import com.zaltelin.R;

import java.util.List;

public class ArrearageOfflineAdapter extends BaseAdapter {
    public Context context;
    public List<ChargeRecord> items;
    /**
     * Not assigned in this class; callers set it. A valid value shows the invoice link on row 0.
     */
    public String keyword;

    public ArrearageOfflineAdapter(Context context, List<ChargeRecord> items) {
        this.context = context;
        this.items = items;
    }

    public static Context getContext(ArrearageOfflineAdapter adapter) {
        return adapter.context;
    }

    public static String getKeyword(ArrearageOfflineAdapter adapter) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemBaseBinding binding;

        View itemView;

        // Inflates a new row only when there is nothing to recycle; recycled rows recover their
        // binding from the tag.
        if (convertView == null) {
            binding = (ListItemBaseBinding) app.util.format.CommonUtils.inflateBinding(parent, R.layout.layout_arrearage_offline_detail_item, parent, false);

            itemView = binding.getRoot();
            itemView.setTag(binding);
        } else {
            itemView = convertView;
            binding = (ListItemBaseBinding) itemView.getTag();
        }

        // Both branches set the background so a recycled row does not keep the wrong one.
        if (position == 0) {
            binding.contentLayout.setBackgroundResource(R.drawable.fee_top_bg);
        } else {
            binding.contentLayout.setBackgroundResource(R.drawable.fee_middle_bg);
        }

        final ChargeRecord order = items.get(position);

        DetailViewModel model = new DetailViewModel();

        model.carId.set(order.getCarId());

        // Only row 0, and only with a valid keyword, shows the subtitle link. Otherwise it is
        // hidden, which also clears it from recycled rows.
        if (AppUtils.isValidText(keyword) && position == 0) {
            binding.subtitleText.setVisibility(View.VISIBLE);

            binding.subtitleText.setOnClickListener(new InvoiceClickListener(this));
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }

        OrderEntity.ParkingInfo parking = order.getParking();
        // When parking is null, the name becomes empty and the type stays at the fresh model's
        // default.
        if (parking != null) {
            model.parkingName.set(parking.getName());
            model.parkingType.set(CommonUtils.getParkingType(parking.getAreaType(), parking.getAreaType()));
        } else {
            model.parkingName.set("");
        }

        binding.iconImage.setImageResource(CarColorUtils.getPlateColorIcon(order.getPlateColor()));

        // Both the fee text and the pay text come from getAmount, so the two fields always show
        // the same two-decimal value.
        model.feeAmountText.set(app.util.format.CommonUtils.newBuilderFrom("").append(CommonUtils.formatTwoDecimals(order.getAmount())).toString());
        model.payAmountText.set(app.util.format.CommonUtils.newBuilderFrom("").append(CommonUtils.formatTwoDecimals(order.getAmount())).toString());

        // Times are scaled by 1000.0 and truncated to long with no check for zero. A missing time
        // is still formatted rather than hidden.
        model.endTime.set(AppUtils.formatDateTimeSlashed((long) (order.getEndTime() * 1000.0)));
        model.startTime.set(AppUtils.formatDateTimeSlashed((long) (order.getStartTime() * 1000.0)));

        model.duration.set(AppUtils.formatTimeDifference((long) (order.getEndTime() * 1000.0), (long) (order.getStartTime() * 1000.0), false));

        // The model is bound last, after every field has been set.
        binding.setViewModel(model);

        return itemView;
    }
}
