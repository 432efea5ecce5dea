/*
 * Handles a tap on a SelectAdapter item: it stores the position as selected, redraws the adapter
 * and then reports the position to the adapter's listener if one is set.
 */
package app.ui.adapter;

import android.view.View;

public class SelectClickListener implements View.OnClickListener {
    public final SelectAdapter owner;
    public final int position;

    public SelectClickListener(SelectAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The index is set before the redraw so rows bound during notifyDataSetChanged see the new
        // selection.
        this.owner.selectedIndex = this.position;

        owner.notifyDataSetChanged();

        if (owner.listener != null) {
            owner.listener.onSelect(this.position);
        }
    }
}
