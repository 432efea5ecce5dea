/*
 * Lists parking entry records in a RecyclerView with an optional trailing "no more" footer row
 * controlled by showFooter. getItemCount and getItemViewType compute the same total, and when the
 * footer is on, the last position becomes view type 1. onCreateViewHolder inflates the footer
 * layout for that type and the record layout otherwise, wrapping both in RecordViewHolder. Record
 * rows show plate color icon, car id, park name and entrance time, and open the record detail
 * screen on tap.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CarBaseBinding;
import app.databinding2.NoMoreBaseBinding;
import app.parking.model2.ParkingEntryRecord;
import app.util.view.CarColorUtils;
import app.util2.AppUtils;

import com.zaltelin.R;

import java.util.List;

public class ParkingRecordAdapter extends RecyclerView.Adapter {
    public boolean showFooter = false;
    public List<ParkingEntryRecord> records;
    public Context context;

    public ParkingRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (showFooter) {
            // With the footer on, a null list still yields one row, the footer alone; 3 records
            // give 4 rows.
            return records == null ? 1 : records.size() + 1;
        } else {
            return records == null ? 0 : records.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // view type 1 is the "no more" footer
        if (showFooter && viewType == 1) {
            NoMoreBaseBinding binding = (NoMoreBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.layout_footer_no_more, parent, false);
            holder = new RecordViewHolder(binding.getRoot(), binding);
        } else {
            CarBaseBinding binding = (CarBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.layout_parking_record_item, parent, false);
            holder = new RecordViewHolder(binding.getRoot(), binding);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        int count;
        if (showFooter) {
            count = records == null ? 1 : records.size() + 1;
        } else {
            count = records == null ? 0 : records.size();
        }
        // Only the final slot is the footer: with 3 records the count is 4, so position 3 returns
        // 1.
        if (showFooter && position == count - 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder viewHolder = (RecordViewHolder) holder;
        // Footer holders carry no CarBaseBinding, so binding stops here; records.get would also be
        // out of range at the footer position.
        if (showFooter && viewHolder.getItemViewType() == 1) {
            return;
        }
        ParkingEntryRecord record = records.get(position);
        viewHolder.binding.carColorIcon.setImageResource(CarColorUtils.getCarColorResource(record.getPlateColor()));
        viewHolder.binding.carIdText.setText(record.getCarId());
        viewHolder.binding.parkNameText.setText(record.getParkingName());
        // Entrance time is treated as seconds and scaled to milliseconds before formatting.
        viewHolder.binding.entranceTimeText.setText(AppUtils.formatDateTimeSlashed((long) (record.getEntranceTime() * 1000)));

        viewHolder.itemView.setOnClickListener(new RecordDetailClickListener(this, record));

    }


    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public CarBaseBinding binding;

        public RecordViewHolder(View itemView, CarBaseBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        /**
         * Leaves binding null; onBindViewHolder returns before touching it for footer rows.
         */
        public RecordViewHolder(View itemView, NoMoreBaseBinding binding) {
            super(itemView);
        }
    }
}
