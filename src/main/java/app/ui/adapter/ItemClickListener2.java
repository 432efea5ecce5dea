/*
 * Forwards a tap on a parking detail row to the adapter's listener, cast to ParkingActionListener,
 * with the row position captured when this listener was built. A tap does nothing while no
 * listener is set.
 */
package app.ui.adapter;

import android.view.View;

import app.apollo.callbacks.ParkingActionListener;

public class ItemClickListener2 implements View.OnClickListener {
    public final ParkingDetailAdapter adapter;
    public final int position;

    public ItemClickListener2(ParkingDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            ((ParkingActionListener) adapter.listener).onItemClick(position);
        }
    }
}
