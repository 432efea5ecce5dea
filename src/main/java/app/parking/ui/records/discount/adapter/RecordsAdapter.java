/*
 * Shows the car's arrears, pairing each ArrearageRecord with the ArrearageFee at the same index,
 * and drives both single payment and merged selection. Outside merge mode, a payable row's pay
 * button hands record and fee to clickListener.startSubmitOrder. In merge mode, a check box takes
 * its place and onSelectClicked applies the merge rules, keeping the selection as flags on the fee
 * objects and the chosen company in companyId. After each box tap clickListener.updateRecordCount
 * is called. The records and fees lists are kept by reference as passed in.
 */
package app.parking.ui.records.discount.adapter;

import java.util.List;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.R;
import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

import app.parking.callback.ClickListener;
import app.parking.model2.ArrearageFee;
import app.parking.model2.ArrearageRecord;
import app.util.CommonUtils;
import app.util2.AppUtils;

/**
 * The arrears of the self-pay screen; row i shows records.get(i) with fees.get(i). Each row pays
 * on its own, or, while footerShown (merge mode), has a box that selects it for the merged
 * payment: at most 10 rows, all of companyId's company, and only fees that can be paid.
 */
public class RecordsAdapter extends RecyclerView.Adapter<RecordsAdapter.Holder> {
    /**
     * Cap on rows in one merged payment; onSelectClicked refuses the eleventh with a toast.
     */
    public static final int MAX_SELECTED = 10;

    public final ParkingRecordsDiscountActivity activity;
    public List<ArrearageRecord> records;
    public List<ArrearageFee> fees;
    /**
     * May be null; pay taps and count updates are then skipped.
     */
    public ClickListener clickListener;
    /** The company that merged rows must share; null lets the first selected row decide. */
    public String companyId;
    /**
     * Merge mode, set by MergeCheckedListener. It is read on each bind to choose between box and
     * pay button, so rows change only when they are bound again.
     */
    public boolean footerShown;

    public RecordsAdapter(ParkingRecordsDiscountActivity activity, List<ArrearageRecord> records, List<ArrearageFee> fees) {
        this.activity = activity;
        this.records = records;
        this.fees = fees;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.parking_record_list_item_discount, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ArrearageRecord record = records.get(position);
        // fees may be shorter than records. A row without a fee shows no duration, "--" as amount,
        // a disabled box and no pay button.
        final ArrearageFee fee = position < fees.size() ? fees.get(position) : null;
        ArrearageRecord.ArrearageRecordParking parking = record.getParking();
        holder.name.setText(parking != null ? parking.getParkingName() : "");
        holder.time.setText("入场时间：" + AppUtils.formatTime((long) (record.entranceTime * 1000), "yyyy-MM-dd HH:mm"));
        // The duration is scaled by 60*1000, so 90 becomes 5400000 ms before formatting; a
        // negative value leaves the text empty.
        holder.duration.setText(fee != null && fee.getChargeDuration() >= 0
                ? "停车时长：" + AppUtils.formatDuration(fee.getChargeDuration() * 60L * 1000L, 0L, false) : "");
        // A negative discounted amount marks a fee that can't be paid; zero still counts as
        // payable.
        final boolean payable = fee != null && fee.getDiscountedFeeAmount() >= 0;
        holder.amount.setText(payable
                ? CommonUtils.formatDecimalString(String.valueOf(fee.getDiscountedFeeAmount())) + "元" : "--");

        // The checked-change listener is cleared before setChecked restores the state of a reused
        // holder.
        holder.select.setOnCheckedChangeListener(null);
        holder.select.setVisibility(footerShown ? View.VISIBLE : View.GONE);
        holder.select.setEnabled(payable);
        holder.select.setChecked(fee != null && fee.isSelected());
        // Selection is driven by the click, not by the checked change. onSelectClicked then sets
        // the box from the fee itself, so a refused tap snaps back.
        holder.select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectClicked(record, fee, holder.select);
            }
        });

        // Shown only outside merge mode and only for a payable fee.
        holder.pay.setVisibility(!footerShown && payable ? View.VISIBLE : View.GONE);
        holder.pay.setText("缴费");
        holder.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.startSubmitOrder(record, fee);
                }
            }
        });
    }

    /**
     * Toggles one fee in the merge selection. fee is non-null here because the box is disabled for
     * rows without a payable fee. Unselecting always succeeds and frees companyId once nothing is
     * selected. Selecting is refused at MAX_SELECTED, or when the row's company differs from the
     * one set by the first pick. For example, with three rows of company A selected, a row of
     * company B is refused; once all three are unselected, B can be picked and becomes the
     * company.
     */
    public void onSelectClicked(ArrearageRecord record, ArrearageFee fee, CheckBox box) {
        if (fee.isSelected()) {
            fee.setSelected(false);
            if (selectedCount() == 0) {
                companyId = null;
            }
        } else if (selectedCount() >= MAX_SELECTED) {
            AppUtils.showToast(activity, "最多可合并缴纳" + MAX_SELECTED + "条欠费");
        } else if (companyId != null && !companyId.equals(record.getCompanyId())) {
            AppUtils.showToast(activity, "只能合并缴纳同一运营公司的欠费");
        } else {
            fee.setSelected(true);
            if (companyId == null) {
                companyId = record.getCompanyId();
            }
        }
        // Resets the box from the fee, undoing the toggle the click already made whenever
        // selection was refused.
        box.setChecked(fee.isSelected());
        if (clickListener != null) {
            // Called after every tap, whether or not the selection changed.
            clickListener.updateRecordCount(records.size());
        }
    }

    /**
     * Walks every fee on each call; the selected flags on the fees are the only record of the
     * selection.
     */
    public int selectedCount() {
        int count = 0;
        for (ArrearageFee fee : fees) {
            count += fee.isSelected() ? 1 : 0;
        }
        return count;
    }

    @Override
    public int getItemCount() {
        // A null records list counts as zero rows.
        return records == null ? 0 : records.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final CheckBox select;
        public final TextView name;
        public final TextView time;
        public final TextView duration;
        public final TextView amount;
        public final Button pay;

        public Holder(View itemView) {
            super(itemView);
            select = itemView.findViewById(R.id.select_order_cb);
            name = itemView.findViewById(R.id.parking_state_tv);
            time = itemView.findViewById(R.id.out_entrance_time);
            duration = itemView.findViewById(R.id.out_parking_duration);
            amount = itemView.findViewById(R.id.pay_amount_tv);
            pay = itemView.findViewById(R.id.pay_btn);
            // The question and free-pay views of the shared layout are not used in this list.
            itemView.findViewById(R.id.question_order_tv).setVisibility(View.GONE);
            itemView.findViewById(R.id.free_pay_btn).setVisibility(View.GONE);
        }
    }
}
