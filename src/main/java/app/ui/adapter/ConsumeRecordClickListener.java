/*
 * Click handler for one consumption-record row: it opens the record detail screen with that
 * record's id under recordID.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.apollo.ConsumeRecordDetailActivity;

public class ConsumeRecordClickListener implements View.OnClickListener {
    public final ConsumeRecordAdapter adapter;
    public final int position;

    public ConsumeRecordClickListener(ConsumeRecordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ConsumeRecordDetailActivity.class);
        // The record is looked up at click time by the position captured at bind, so the adapter's
        // list must still hold that index.
        intent.putExtra("recordID", adapter.records.get(position).getRecordId());
        adapter.context.startActivity(intent);
    }
}
