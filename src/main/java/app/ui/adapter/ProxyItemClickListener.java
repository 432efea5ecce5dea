/*
 * Reports the position it was built with to MonthCardAdapter's listener on each click and does
 * nothing when that listener is null, just as ProxyActionClickListener does.
 */
package app.ui.adapter;

import android.view.View;

public class ProxyItemClickListener implements View.OnClickListener {
    public final MonthCardAdapter holder;
    public final int position;

    public ProxyItemClickListener(MonthCardAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        OnCategorySelectedListener listener = holder.listener;
        if (listener != null) {
            listener.select(position);
        }
    }
}
