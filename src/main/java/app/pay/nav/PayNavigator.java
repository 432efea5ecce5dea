/*
 * Handles per-order-type navigation after a payment: it queries pay status, then opens the result,
 * submit-order or discount page.
 */
package app.pay.nav;

import android.app.Activity;

public interface PayNavigator {

    void queryPayStatus(Activity activity, String orderId, PayResultListener payResultListener);

    void openPayResult(Activity activity, String orderId, String payType, int aliCode, String payCallbackData);

    void openSubmitOrderPage(Activity activity, String orderId, String payType, int payErrCode, String payExtData);

    void openDiscountPage(Activity activity, String orderId, String payCallbackData);
}
