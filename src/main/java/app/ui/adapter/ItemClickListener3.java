/*
 * Reports a click on a payment-way row as onWaySelected with this listener's fixed position. It
 * does nothing if the owner has no listener at that moment.
 */
package app.ui.adapter;

import android.view.View;

public class ItemClickListener3 implements View.OnClickListener {
    public final PayWayAdapter owner;
    public final int position;

    public ItemClickListener3(PayWayAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onWaySelected(position);
        }
    }
}
