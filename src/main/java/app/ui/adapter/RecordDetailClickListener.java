/*
 * Opens ParkingRecordDetailActivity for one parking record, started from the adapter's context
 * with the record's id as the "parking_record_id" extra. The record is captured when the row is
 * bound, so a tap refers to that record object.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.parking.model2.ParkingEntryRecord;

import com.zaltelin.ui.ParkingRecordDetailActivity;

public class RecordDetailClickListener implements View.OnClickListener {
    public final ParkingRecordAdapter holder;
    public final ParkingEntryRecord record;

    public RecordDetailClickListener(ParkingRecordAdapter holder, ParkingEntryRecord record) {
        this.holder = holder;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(holder.context, ParkingRecordDetailActivity.class);
        intent.putExtra("parking_record_id", record.getParkingRecordId());
        holder.context.startActivity(intent);
    }
}
