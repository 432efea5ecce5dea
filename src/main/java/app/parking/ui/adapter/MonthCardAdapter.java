/*
 * Lists the user's parking permits, one row per permit. A row inflated here stores its data
 * binding as its view tag, and a recycled row reads that binding back instead of inflating again.
 * Each row fills in product name, first use scope, plate number with its plate-colour icon, and a
 * start to end validity range built from second timestamps.
 */
package app.parking.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import app.databinding2.MonthServiceItemBindingBase;
import app.parking.model2.ParkingPermit;
import app.util.view.CarColorUtils;
import app.util2.AppUtils;

import com.zaltelin.R;

import java.util.ArrayList;

/**
 * 我的月卡列表：每项一张月卡（产品名、使用范围、车牌、有效期）
 */
public class MonthCardAdapter extends BaseAdapter {

    public Context context;
    /**
     * May be null, which getCount reports as zero rows; the list is held by reference, not copied.
     */
    public ArrayList<ParkingPermit> permits;

    public MonthCardAdapter(Context context, ArrayList<ParkingPermit> permits) {
        this.context = context;
        this.permits = permits;
    }

    @Override
    public int getCount() {
        return permits == null ? 0 : permits.size();
    }

    @Override
    public Object getItem(int position) {
        // Not guarded for null, but with a null list getCount is zero, so no position is asked
        // for.
        return permits.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView;
        MonthServiceItemBindingBase binding;
        // Only rows inflated in this branch carry the binding tag; the cast in the other branch
        // relies on convertView having come from this adapter.
        if (convertView == null) {
            binding = (MonthServiceItemBindingBase) DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.my_month_service_item, parent, false);
            itemView = binding.getRoot();
            itemView.setTag(binding);
        } else {
            itemView = convertView;
            binding = (MonthServiceItemBindingBase) convertView.getTag();
        }
        ParkingPermit permit = permits.get(position);
        // The binding's field names differ from its views: useTimeView is service_name, serviceName
        // is car_num_tv and validTimeView is valid_time.
        binding.useTimeView.setText(permit.getRemoteProductName());
        binding.parkName.setText(permit.getFirstUseScope());
        binding.serviceName.setText(permit.getCarId());
        binding.carColorIcon.setImageResource(CarColorUtils.getPlateColorIconRes(permit.getPlateColor()));
        // Both times are seconds and become milliseconds before formatting, e.g. 1700000000
        // becomes 1700000000000.
        binding.validTimeView.setText(AppUtils.formatDate((long) (permit.getStartTime() * 1000)) + " - "
                + AppUtils.formatDate((long) (permit.getEndTime() * 1000)));
        return itemView;
    }
}
