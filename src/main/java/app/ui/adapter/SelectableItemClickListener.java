/*
 * Forwards a click to onItemClick with the coupon at the captured position. This happens only
 * while the owning CouponListAdapter is selectable, its coupon list still has that position, and a
 * CardActionListener is set.
 */
package app.ui.adapter;

import android.view.View;

import app.parking.model2.Coupon;

import java.util.List;

public class SelectableItemClickListener implements View.OnClickListener {

    public final int position;
    public final CouponListAdapter owner;

    public SelectableItemClickListener(final CouponListAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View pView) {
        if (owner.selectable) {
            final List<Coupon> cards = owner.coupons;
            // The list size is checked at click time, because the list may have changed since the
            // row was bound.
            if (cards != null && cards.size() > position) {
                final Coupon card = owner.coupons.get(position);
                final CardActionListener listener = owner.cardActionListener;
                if (listener != null) {
                    listener.onItemClick(card);
                }
            }
        }
    }
}
