/*
 * Coupon list listener for the submit-order screen. A primary or secondary tap dismisses the
 * activity's popup window if it holds one, then passes the coupon to selectCoupon. Long clicks are
 * turned off for every coupon.
 */
package app.main.ui.parking.pay;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

import app.dialog.GoUpPopupWindow;
import app.parking.model2.Coupon;
import app.ui.adapter.CardActionListener;

/**
 * 支付页优惠券列表选择: a tapped coupon closes the list and becomes the order's coupon.
 */
public class CardActionHandler implements CardActionListener {
    public final ParkingRecordsSubmitOrderActivity activity;

    public CardActionHandler(ParkingRecordsSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Coupon card) {
        GoUpPopupWindow window = ParkingRecordsSubmitOrderActivity.getPopupWindow(activity);
        // The window may be null; the coupon is still selected in that case.
        if (window != null) {
            window.dismiss();
        }
        ParkingRecordsSubmitOrderActivity.selectCoupon(activity, card);
    }

    @Override
    public void onItemSecondaryClick(Coupon card) {
        onItemClick(card);
    }

    @Override
    public boolean isItemLongClickable(Coupon card) {
        return false;
    }
}
