package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.util.FormatUtils;
import app.databinding2.NoMoreBaseBinding;
import app.databinding2.ParkRecordItemBinding;
import app.parking.model2.ParkingOrder2;
import app.util.format.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.R;

import java.util.List;

public class ConsumeRecordAdapter extends RecyclerView.a_2 {

    public List<ParkingOrder2> records;
    public boolean footerEnabled = false;
    public Context context;

    public ConsumeRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int a() {
        if (footerEnabled) {
            return records != null ? records.size() + 1 : 1;
        } else {
            return records != null ? records.size() : 0;
        }
    }

    @Override
    public void b(RecyclerView.u holder, int position) {
        ConsumeRecordHolder cr = (ConsumeRecordHolder) holder;
        if (!footerEnabled || cr.g != 1) {
            ParkRecordItemBinding arb = cr.binding;
            arb.amountText.setText(CommonUtils.newBuilderFrom("").append(FormatUtils.formatTwoDecimals(records.get(position)
                    .getAmount() / 100D))
                    .toString());
            arb.payTimeText.setText(AppUtils.formatDateTimeSlashed((long) (records.get(position)
                    .getPayTime() * 1000D)));
            arb.parkingNameText.setText(records.get(position)
                    .getParkingName());
            cr.b_4.setOnClickListener(new ConsumeRecordClickListener(this, position));
        }
    }

    @Override
    public RecyclerView.u b(ViewGroup parent, int viewType) {
        ConsumeRecordHolder holder = null;
        if (footerEnabled && viewType == 1) {
            // footer
            NoMoreBaseBinding arb = (NoMoreBaseBinding) a.k.g_2.a(LayoutInflater.from(context), R.layout.layout_footer_no_more, parent, false);
            holder = new ConsumeRecordHolder(arb.l, arb);
        } else {
            ParkRecordItemBinding arb = (ParkRecordItemBinding) a.k.g_2.a(LayoutInflater.from(context), R.layout.layout_consume_record_item, parent, false);
            holder = new ConsumeRecordHolder(arb.l, arb);
        }
        return holder;
    }

    @Override
    public int b(int position) {
        int total;
        if (footerEnabled) {
            total = records == null ? 1 : records.size() + 1;
        } else {
            total = records == null ? 0 : records.size();
        }
        if (footerEnabled && position == (total - 1)) {
            return 1;
        }
        return 0;
    }

    public static class ConsumeRecordHolder extends RecyclerView.u {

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
