/*
 * List adapter for the fees on the payment page. Each fee becomes one row, labelled with the car's
 * plate and the parking name of the record it belongs to. Either lists of records and fees, or one
 * record and one fee, can be given; a single pair is wrapped into one-element lists. The row
 * binding is static, so RecordFeeAdapter draws its row the same way.
 */
package app.main.ui.parking.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zaltelin.R;

import app.databinding2.FeeDetailBinding;
import app.parking.model2.ArrearageFee;
import app.parking.model2.ParkingRecord2;
import app.parking.viewmodel.ParkingViewState;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付页欠费记录列表: one row a fee, with the plate, the record's parking name, the start and end
 * times and the fee. A fee is matched to its record by the arrears record id.
 */
public class ArrearageFeeAdapter extends BaseAdapter {
    public final Context context;
    public final String plateNumber;
    public final int plateColor;
    public final List<ParkingRecord2> records;
    public final List<ArrearageFee> fees;

    public ArrearageFeeAdapter(Context context, String plateNumber, int plateColor,
                               List<ParkingRecord2> records, List<ArrearageFee> fees) {
        this.context = context;
        this.plateNumber = plateNumber;
        this.plateColor = plateColor;
        // Null lists become empty ones, so getCount gives 0 and the record loop in getView never
        // meets a null list.
        this.records = records == null ? new ArrayList<ParkingRecord2>() : records;
        this.fees = fees == null ? new ArrayList<ArrearageFee>() : fees;
    }

    public ArrearageFeeAdapter(Context context, String plateNumber, int plateColor,
                               ParkingRecord2 record, ArrearageFee fee) {
        // A null record or fee gives an empty list; with a null fee the adapter shows no rows.
        this(context, plateNumber, plateColor, singleton(record), singleton(fee));
    }

    @Override
    public int getCount() {
        // Rows follow the fees, not the records, so a record without a fee is not shown.
        return fees.size();
    }

    @Override
    public Object getItem(int position) {
        return fees.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ArrearageFee fee = fees.get(position);
        // A lone record is the fallback for every fee, even when ids differ. With several records,
        // a fee without a match gets no record and an empty parking name.
        ParkingRecord2 record = records.size() == 1 ? records.get(0) : null;
        // The last record whose id equals the fee's arrears record id wins. For example, records
        // with ids 7 and 9 and a fee with arrears id 9 give the second record.
        for (ParkingRecord2 item : records) {
            if (item != null && fee.getArrearageRecordId() != null
                    && fee.getArrearageRecordId().equals(item.getRecordId())) {
                record = item;
            }
        }
        return row(context, convertView, parent, plateNumber, record,
                fee.getStartTime(), fee.getEndTime(), fee.getFeeAmount());
    }

    /**
     * Binds one row of parking_record_info_item; times are in seconds.
     */
    public static View row(Context context, View convertView, ViewGroup parent, String plateNumber,
                           ParkingRecord2 record, double startTime, double endTime, double feeAmount) {
        // A recycled row reuses its binding; a new one is inflated without being attached to
        // parent, as a list row must be.
        FeeDetailBinding binding = convertView == null
                ? (FeeDetailBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.parking_record_info_item, parent, false)
                : (FeeDetailBinding) DataBindingUtil.getBinding(convertView);
        // The view state carries the values under its own field names: the plate in toastMessage,
        // the parking name in subtitle, the start in plateNumber, the end in hint and the fee in
        // address.
        ParkingViewState state = new ParkingViewState();
        state.toastMessage.set(plateNumber);
        state.subtitle.set(record == null ? "" : record.getParkingName());
        // Seconds become milliseconds before formatting, for example 90.5 becomes 90500. Zero or
        // negative times show as empty text.
        state.plateNumber.set(startTime > 0 ? AppUtils.formatDateTime((long) (startTime * 1000)) : "");
        state.hint.set(endTime > 0 ? AppUtils.formatDateTime((long) (endTime * 1000)) : "");
        // The fee prints as Java prints a double, for example 5 shows as 5.0.
        state.address.set(String.valueOf(feeAmount));
        binding.setViewModel(state);
        // Applies the bindings now, so a recycled row does not briefly show the previous values.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * The list can be changed later, and is empty for a null item instead of holding null.
     */
    public static <T> List<T> singleton(T item) {
        List<T> list = new ArrayList<>();
        if (item != null) {
            list.add(item);
        }
        return list;
    }
}
