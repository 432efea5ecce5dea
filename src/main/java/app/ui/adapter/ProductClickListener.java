/*
 * Relays a product row tap to the adapter's listener through select, passing the position fixed at
 * bind time. Taps are ignored while the adapter has no listener.
 */
package app.ui.adapter;

import android.view.View;

public class ProductClickListener implements View.OnClickListener {
    public final MonthCardProductAdapter holder;
    public final int position;

    public ProductClickListener(MonthCardProductAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (holder.listener != null) {
            holder.listener.select(position);
        }
    }
}
