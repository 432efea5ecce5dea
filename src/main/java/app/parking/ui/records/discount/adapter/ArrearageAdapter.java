/*
 * Lists the car's stays and gives each row two actions. A self-service exit button, shown only
 * while the stay has no exit time, calls the activity's startSelfPay. A problem-order button asks
 * the server for today's problem orders and lets PlateQuotaCallback decide. The snapshot of the
 * activity's list is retaken inside getItemCount, so callers set needsRefresh and then call
 * notifyDataSetChanged. Rows use a shared layout whose select box and free-pay button are hidden
 * here.
 */
package app.parking.ui.records.discount.adapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.R;
import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

import app.core.data.api.parking.ParkingApi;
import app.parking.model2.ParkingRecord;
import app.parking.records.callbacks.PlateQuotaCallback;
import app.util2.AppUtils;
import network.http.IoUtils;

/**
 * The car's stays on the self-pay screen: a current one (no exit time yet) offers the
 * self-service exit, and every one can be reported as a problem order, up to 3 a day. The rows
 * are a copy of the activity's parking records, taken again after needsRefresh is set, so the
 * activity may change its list while the adapter lays out.
 */
public class ArrearageAdapter extends RecyclerView.Adapter<ArrearageAdapter.Holder> {
    public final ParkingRecordsDiscountActivity activity;
    /**
     * The snapshot that rows are bound from; onBindViewHolder indexes this list, not the
     * activity's.
     */
    public List<ParkingRecord> records = new ArrayList<>();
    /**
     * Starts true so the first getItemCount copies the list. ExitRecordsResponseHandler and
     * RecentRecordsCallback set it again before they notify.
     */
    public boolean needsRefresh = true;

    public ArrearageAdapter(ParkingRecordsDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.parking_record_list_item_discount, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ParkingRecord record = records.get(position);
        // An exitTime of zero or below marks a stay still in progress. For example, exitTime 0
        // shows 停车中 and the exit button, while any positive exitTime shows the formatted exit time
        // and hides the button.
        final boolean parked = record.exitTime <= 0;
        holder.name.setText(record.getParkingName() + (record.spotNo != null ? " " + record.spotNo : ""));
        // The time is scaled from seconds to milliseconds before the cast to long, which is what
        // formatTime is given.
        holder.time.setText("入场时间：" + AppUtils.formatTime((long) (record.entranceTime * 1000), "yyyy-MM-dd HH:mm"));
        holder.state.setText(parked ? "停车中"
                : "离场时间：" + AppUtils.formatTime((long) (record.exitTime * 1000), "yyyy-MM-dd HH:mm"));

        holder.exit.setVisibility(parked ? View.VISIBLE : View.GONE);
        holder.exit.setText("自助离场");
        // Listeners are set again on every bind because holders are reused; each one captures the
        // final record of this position.
        holder.exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startSelfPay(record.getParkingRecordId());
            }
        });
        holder.question.setText("疑问订单");
        holder.question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quota is checked again on every tap; nothing is kept between taps.
                checkQuestionQuota(record.getParkingRecordId());
            }
        });
    }

    /**
     * The problem orders of today decide whether another may be raised (PlateQuotaCallback).
     */
    public void checkQuestionQuota(String recordId) {
        // Hour, minute and second are set to zero, giving today's midnight in the device's default
        // time zone.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        Map<String, String> query = new HashMap<>(2);
        // The section is "start,end" in epoch seconds, from midnight to now. For example, a
        // midnight of 86400000 ms and a now of 90000000 ms give "86400,90000".
        query.put("section", today.getTimeInMillis() / 1000 + "," + System.currentTimeMillis() / 1000);
        IoUtils.getRetrofit().create(ParkingApi.class).getQuestionOrders(query)
                .enqueue(new PlateQuotaCallback(activity, recordId));
    }

    @Override
    public int getItemCount() {
        // Copying here means the copy happens when RecyclerView next asks for the count after
        // notifyDataSetChanged, not when the caller changes the list.
        if (needsRefresh) {
            records = new ArrayList<>(ParkingRecordsDiscountActivity.getParkingRecords(activity));
            needsRefresh = false;
        }
        return records.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView time;
        public final TextView state;
        public final TextView question;
        public final Button exit;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.parking_state_tv);
            time = itemView.findViewById(R.id.out_entrance_time);
            state = itemView.findViewById(R.id.out_parking_duration);
            question = itemView.findViewById(R.id.question_order_tv);
            exit = itemView.findViewById(R.id.pay_btn);
            // This layout is shared with RecordsAdapter; the parts this list doesn't use are
            // hidden once per holder.
            itemView.findViewById(R.id.select_order_cb).setVisibility(View.GONE);
            itemView.findViewById(R.id.free_pay_btn).setVisibility(View.GONE);
        }
    }
}
