/*
 * Binds parking order records into RecyclerView rows and can append a single footer row after
 * them. getItemCount, getItemViewType and onCreateViewHolder each check footerEnabled, so when it
 * is on the footer (view type 1) is always the last position and every earlier position is a
 * record. onBindViewHolder fills only record rows, formatting the amount, pay time and parking
 * name, and attaches a click listener that captures the row position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.format.NumberFormatUtils;
import app.databinding2.NoMoreBaseBinding;
import app.databinding2.ParkRecordItemBinding;
import app.parking.model2.ParkingOrder2;
import app.util.format.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.R;

import java.util.List;

public class ConsumeRecordAdapter extends RecyclerView.Adapter {

    public List<ParkingOrder2> records;
    public boolean footerEnabled = false;
    public Context context;

    public ConsumeRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // With the footer on, 3 records give a count of 4, and null records give 1, so only the
        // footer is shown.
        if (footerEnabled) {
            return records != null ? records.size() + 1 : 1;
        } else {
            return records != null ? records.size() : 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConsumeRecordHolder cr = (ConsumeRecordHolder) holder;
        // Footer holders are skipped because the footer constructor never stores a binding, so
        // their binding field stays null.
        if (!footerEnabled || cr.getItemViewType() != 1) {
            ParkRecordItemBinding arb = cr.binding;
            // The amount is divided by 100 before formatting, so 1250 becomes 12.5, which
            // formatTwoDecimals then renders.
            arb.moneyTv.setText(CommonUtils.newBuilderFrom("").append(NumberFormatUtils.formatTwoDecimals(records.get(position)
                    .getAmount() / 100D))
                    .toString());
            // The pay time is multiplied by 1000 as a double before the cast to long, so 1700.5
            // becomes 1700500.
            arb.timeTv.setText(AppUtils.formatDateTimeSlashed((long) (records.get(position)
                    .getPayTime() * 1000D)));
            arb.parkNameTv.setText(records.get(position)
                    .getParkingName());
            // The listener keeps the position from bind time, not a live lookup.
            cr.itemView.setOnClickListener(new ConsumeRecordClickListener(this, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ConsumeRecordHolder holder = null;
        if (footerEnabled && viewType == 1) {
            // footer
            NoMoreBaseBinding arb = (NoMoreBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_footer_no_more, parent, false);
            holder = new ConsumeRecordHolder(arb.getRoot(), arb);
        } else {
            ParkRecordItemBinding arb = (ParkRecordItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_consume_record_item, parent, false);
            holder = new ConsumeRecordHolder(arb.getRoot(), arb);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        int total;
        if (footerEnabled) {
            total = records == null ? 1 : records.size() + 1;
        } else {
            total = records == null ? 0 : records.size();
        }
        // Only the last index, total - 1, is the footer. With 3 records and the footer on,
        // position 3 returns 1.
        if (footerEnabled && position == (total - 1)) {
            return 1;
        }
        return 0;
    }

    /**
     * The binding field is null for footer holders, so code that reads it must first rule out view
     * type 1.
     */
    public static class ConsumeRecordHolder extends RecyclerView.ViewHolder {

        public ParkRecordItemBinding binding;

        public ConsumeRecordHolder(View holderView, ParkRecordItemBinding binding) {
            super(holderView);
            this.binding = binding;
        }

        public ConsumeRecordHolder(View holderView, NoMoreBaseBinding arb) {
            super(holderView);
        }
    }
}
