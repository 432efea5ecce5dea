/*
 * Sends both payment outcome calls to JsBridgeActivity. openPayResult and openSubmitOrderPage
 * build the same intent: it reuses an existing instance of that screen, carries the pay type,
 * error code and extra data as extras, and switches with no animation. queryPayStatus and
 * openDiscountPage do nothing for this router.
 */
package app.pay.nav.impl;

import android.app.Activity;
import android.content.Intent;

import app.pay.nav.PayNavigator;
import app.pay.nav.PayResultListener;

import com.zaltelin.ui.JsBridgeActivity;

public class JsBridgePayRouter implements PayNavigator {

    @Override
    public void openPayResult(Activity activity, String orderID,
                              String payType, int payErrCode, String payExtData) {

        Intent intent = new Intent(activity, JsBridgeActivity.class);
        // CLEAR_TOP with SINGLE_TOP finishes the activities stacked above an existing
        // JsBridgeActivity and hands this intent to that instance through onNewIntent instead of
        // creating a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("payType", payType);
        // The error code travels as a string, so -1 arrives as "-1" and the receiver has to read
        // it with getStringExtra.
        intent.putExtra("payErrCode", String.valueOf(payErrCode));
        intent.putExtra("payExtData", payExtData);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void openSubmitOrderPage(Activity activity, String orderID,
                                    String payType, int payErrCode, String payExtData) {
        Intent intent = new Intent(activity, JsBridgeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("payType", payType);
        intent.putExtra("payErrCode", String.valueOf(payErrCode));
        intent.putExtra("payExtData", payExtData);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void queryPayStatus(Activity activity, String orderID, PayResultListener callback) {

    }

    @Override
    public void openDiscountPage(Activity activity, String orderID, String discountData) {

    }
}
