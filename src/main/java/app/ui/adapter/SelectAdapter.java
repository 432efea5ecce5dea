package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list with one selected row: SelectClickListener selects the row tapped, shows the list again
 * and tells the listener its position.
 */
public abstract class SelectAdapter extends RecyclerView.Adapter {
    public int selectedIndex;
    public OnSelectListener listener;

    public interface OnSelectListener {
        void onSelect(int position);
    }
}
