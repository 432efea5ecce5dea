/*
 * Relays a ParkListAdapter2 row click to the listener returned by ParkListAdapter2.getListener,
 * passing the position captured when this object was made; a null listener makes the click do
 * nothing.
 */
package app.ui.adapter;

import android.view.View;

public class RelayClickListener implements View.OnClickListener {
    public final ParkListAdapter2 adapter;
    public final int position;
    
    public RelayClickListener(ParkListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(View view) {
        if (ParkListAdapter2.getListener(adapter) != null) {
            ParkListAdapter2.getListener(adapter).onItemClick(position);
        }
    }
}
