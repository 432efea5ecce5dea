/*
 * Opens the detail screen for a tapped row of the balance list, passing the matching record from
 * the activity's records list as a serializable extra named balanceDetail.
 */
package app.wallet.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zaltelin.ui.wallet.BalanceDetailActivity;
import com.zaltelin.ui.wallet.BalanceListActivity;

import java.io.Serializable;

public class BalanceItemClickListener implements AdapterView.OnItemClickListener
{
    public final BalanceListActivity activity;

    public BalanceItemClickListener(BalanceListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Row 0 is skipped and row N maps to records index N-1. With three records, rows 1 to 3
        // open details and any larger position is ignored.
        if (position > 0 && activity.records.size() >= position) // position 0 is the list header
        {
            Intent intent = new Intent(activity, BalanceDetailActivity.class);
            // The cast needs each record to implement Serializable, or putExtra fails at run time.
            intent.putExtra("balanceDetail", (Serializable) activity.records.get(position - 1));
            activity.startActivity(intent);
        }
    }
}
