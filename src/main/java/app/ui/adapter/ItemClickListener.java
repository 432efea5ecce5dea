/*
 * Row click handler that passes its fixed position to the adapter's item listener and does nothing
 * when no listener is set.
 */
package app.ui.adapter;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final ParkListAdapter owner;
    public final int position;

    public ItemClickListener(ParkListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(this.owner.itemListener != null) {
            this.owner.itemListener.onItemClick(position);
        }
    }
}
