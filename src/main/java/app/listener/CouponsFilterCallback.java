/*
 * Decides which coupon cards on the coupon list screen react to actions, and what using one does.
 * The decision is keyed on the coupon's enabled-service string.
 */
package app.listener;

import com.zaltelin.ui.CouponsListActivity;

import app.parking.model2.Coupon;
import app.ui.adapter.CardActionListener;

public class CouponsFilterCallback implements CardActionListener {
    public final CouponsListActivity activity;

    public CouponsFilterCallback(CouponsListActivity couponsListActivity) {
        this.activity = couponsListActivity;
    }

    @Override
    public boolean isItemLongClickable(Coupon coupon) {
        // A null coupon, or a service value other than "1", "2", "9" or "10", is never
        // long-clickable.
        if (coupon == null) {
            return false;
        }
        // The literal comes first, so a null service value simply fails the match. Service "1" is
        // always long-clickable, while "2", "9" and "10" follow whether the activity reports that
        // service as available.
        if ("1".equals(coupon.getEnabledService())) {
            return true;
        }
        if ("2".equals(coupon.getEnabledService())) {
            return CouponsListActivity.isServiceTwoAvailable(this.activity);
        }
        if ("9".equals(coupon.getEnabledService())) {
            return CouponsListActivity.isServiceNineAvailable(this.activity);
        }
        if ("10".equals(coupon.getEnabledService())) {
            return CouponsListActivity.isServiceTenAvailable(this.activity);
        }
        return false;
    }

    /**
     * Plain clicks do nothing; only the secondary click acts.
     */
    @Override
    public void onItemClick(Coupon coupon) {
    }

    @Override
    public void onItemSecondaryClick(Coupon coupon) {
        // The same four service values route the secondary click. "1" uses this coupon, while "2",
        // "9" and "10" call a service action that does not receive the coupon. A null coupon or
        // any other value does nothing.
        if (coupon != null) {
            if ("1".equals(coupon.getEnabledService())) {
                CouponsListActivity.useCoupon(this.activity, coupon);
            } else if ("2".equals(coupon.getEnabledService())) {
                CouponsListActivity.useServiceTwo(this.activity);
            } else if ("9".equals(coupon.getEnabledService())) {
                CouponsListActivity.useServiceNine(this.activity);
            } else if ("10".equals(coupon.getEnabledService())) {
                CouponsListActivity.useServiceTen(this.activity);
            }
        }
    }
}
