/*
 * Row click handler for ParkRecyclerAdapter; when clicked it passes the bound position to the
 * adapter's item listener and does nothing while that listener is null.
 */
package app.ui.adapter;

import android.view.View;

public class ParkItemClickListener implements View.OnClickListener {
    public final ParkRecyclerAdapter acAdapter;
    public final int position;

    public ParkItemClickListener(ParkRecyclerAdapter acadapter, int i) {
        this.acAdapter = acadapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        if (this.acAdapter.listener != null) {
            this.acAdapter.listener.onItemClick(this.position);
        }
    }
}
