/*
 * Fills rows of a ListView from the parkings list. A new row is inflated with its binding kept in
 * the view's tag. A recycled convertView gets its binding back from that tag, so it is not
 * inflated again. The list is public and read on each call, so replacing it takes effect on the
 * next refresh.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import androidx.databinding.DataBindingUtil;

import app.databinding2.ItemBinding;

import com.rallenex.biz_apollo.bo.ParkingDetail;
import com.zaltelin.R;

import java.util.List;

/**
 * 停车月卡 - 车场搜索结果：每行显示车场名称和地址
 */
public class SearchResultAdapter extends BaseAdapter {
    public List<ParkingDetail> parkings;

    public SearchResultAdapter(List<ParkingDetail> parkings) {
        this.parkings = parkings;
    }

    @Override
    public int getCount() {
        return parkings == null ? 0 : parkings.size();
    }

    @Override
    public Object getItem(int position) {
        return parkings.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemBinding binding;
        View v;
        if (convertView == null) {
            binding = (ItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.month_card_search_parking_list_item, parent, false);
            v = binding.getRoot();
            v.setTag(binding);
        } else {
            binding = (ItemBinding) convertView.getTag();
            v = convertView;
        }
        ParkingDetail parking = parkings.get(position);
        // A null entry keeps whatever text a recycled row still shows.
        if (parking == null)
            return v;
        binding.itemName.setText(parking.getParkingName());
        binding.itemAddress.setText(parking.getAddress());
        return v;
    }
}
