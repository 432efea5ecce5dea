/*
 * Forwards a tap on an ImageGridAdapter cell to the adapter's selection listener with the position
 * captured at bind time. Nothing happens when no listener is set.
 */
package app.ui.adapter;

import android.view.View;

public class GridItemClickListener implements View.OnClickListener {
    public final ImageGridAdapter owner;
    public final int position;

    public GridItemClickListener(ImageGridAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.select(position);
        }
    }
}
