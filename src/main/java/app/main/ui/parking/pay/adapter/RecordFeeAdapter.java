/*
 * List adapter holding at most one row: the fee of a single parking record. It uses
 * ArrearageFeeAdapter's shared row binding, so both kinds of fee look alike.
 */
package app.main.ui.parking.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.parking.model2.FeeDetail;
import app.parking.model2.ParkingRecord2;

/**
 * 支付页停车记录: the one row of a parking record's fee, laid out as ArrearageFeeAdapter's rows.
 */
public class RecordFeeAdapter extends BaseAdapter {
    public final Context context;
    public final String plateNumber;
    public final int plateColor;
    public final ParkingRecord2 record;
    public final FeeDetail feeDetail;

    public RecordFeeAdapter(Context context, String plateNumber, int plateColor, ParkingRecord2 record,
                            FeeDetail feeDetail) {
        this.context = context;
        this.plateNumber = plateNumber;
        this.plateColor = plateColor;
        this.record = record;
        this.feeDetail = feeDetail;
    }

    @Override
    public int getCount() {
        // No fee detail means an empty list, so getView is never asked for a row.
        return feeDetail == null ? 0 : 1;
    }

    @Override
    public Object getItem(int position) {
        // The position is ignored because there is only one item.
        return feeDetail;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The times are in seconds, as row expects; the record supplies only the parking name.
        return ArrearageFeeAdapter.row(context, convertView, parent, plateNumber, record,
                feeDetail.getStartTime(), feeDetail.getEndTime(), feeDetail.getFeeAmount());
    }
}
