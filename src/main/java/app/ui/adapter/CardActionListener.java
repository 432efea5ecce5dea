/*
 * Callback interface that receives coupon item clicks and secondary clicks from the coupon list's
 * click listeners.
 */
package app.ui.adapter;

import app.parking.model2.Coupon;

public interface CardActionListener {
    void onItemClick(final Coupon card);
    void onItemSecondaryClick(final Coupon card);
    boolean isItemLongClickable(final Coupon card);
}
