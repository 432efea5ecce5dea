/*
 * Shows ParkingTime entries as pairs of a label and a time range. setTimes only stores the list,
 * so the caller must notify the adapter afterwards; a null list gives zero rows.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import app.databinding2.TextPairBinding;

import com.zaltelin.R;
import com.rallenex.biz_apollo.bo.ParkingTime;

import java.util.List;

public class ParkingTimeAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ParkingTime> times;

    public static class ParkingTimeViewHolder extends RecyclerView.ViewHolder {
        public TextPairBinding binding;

        public ParkingTimeViewHolder(View v, TextPairBinding b) {
            super(v);
            this.binding = b;
        }
    }

    public ParkingTimeAdapter(Context context) {
        this.context = context;
    }

    public void setTimes(List<ParkingTime> times) {
        this.times = times;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params of the item layout's root are not
        // applied during inflation.
        TextPairBinding b = (TextPairBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.month_card_park_time_layout, null, false);
        return new ParkingTimeViewHolder(b.getRoot(), b);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ParkingTimeViewHolder vh = (ParkingTimeViewHolder) holder;
        // A position outside the current list leaves the row's old text in place; for example, a
        // time from 08:00 to 18:00 shows "08:00-18:00" on the right.
        if (this.times != null && this.times.size() > position) {
            ParkingTime t = this.times.get(position);
            vh.binding.leftText.setText(t.getLabel());
            vh.binding.rightText.setText(t.getStartTime() + "-" + t.getEndTime());
        }
    }

    @Override
    public int getItemCount() {
        return this.times == null ? 0 : this.times.size();
    }
}
