/*
 * Forwards a CategoryAdapter row click to the adapter's OnCategorySelectedListener, using the
 * position captured when the row was bound; if no listener is set, the click does nothing.
 */
package app.ui.adapter;

import android.view.View;

public class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;
    
    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(View view) {
        OnCategorySelectedListener listener = adapter.listener;
        if (listener != null) {
            listener.select(position);
        }
    }
}
