/*
 * Handles navigation and status lookup for month-card payments. openPayResult opens the shared
 * result screen when PayHelper reports success, and otherwise returns to the month-card
 * submit-order screen, which openSubmitOrderPage also opens. queryPayStatus fetches the order from
 * MonthCardService. It sends HTTP responses to MonthCardPayConsumer and thrown errors to
 * MonthCardErrorConsumer, and both report to the same listener. openDiscountPage does nothing
 * here.
 */
package app.pay.nav.impl;

import android.app.Activity;
import android.content.Intent;

import app.monthcard.MonthCardService;
import network.http.IoUtils;
import app.pay.PayHelper;
import app.pay.nav.PayNavigator;
import app.pay.nav.PayResultListener;
import app.util2.AppUtils;

import com.zaltelin.ui.apollo.MonthCardServiceSubmitOrderActivity;
import com.zaltelin.ui.wallet.PayResultActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MonthCardPayRouter implements PayNavigator {

    @Override
    public void openPayResult(Activity activity, String orderID,
                              String payType, int payErrCode, String payExtData) {
        // PayHelper decides success from the pay type and the error code in string form, for
        // example -1 passed as "-1".
        if (PayHelper.isPaySuccess(payType, String.valueOf(payErrCode))) {
            // The success screen opens as a new activity with the default animation. Unlike the
            // failure path, it also receives the order id.
            Intent intent = new Intent(activity, PayResultActivity.class);
            intent.putExtra("orderID",orderID);
            intent.putExtra("payType", payType);
            intent.putExtra("payErrCode", String.valueOf(payErrCode));
            intent.putExtra("payExtData", payExtData);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, MonthCardServiceSubmitOrderActivity.class);
            // On failure the existing submit-order screen is reused. Activities above it are
            // cleared, and it gets the new extras through onNewIntent.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("payType", payType);
            intent.putExtra("payErrCode", String.valueOf(payErrCode));
            intent.putExtra("payExtData", payExtData);
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);

        }
    }

    @Override
    public void openSubmitOrderPage(Activity activity, String orderID,
                                    String payType, int payErrCode, String payExtData) {
        Intent intent = new Intent(activity, MonthCardServiceSubmitOrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("payType", payType);
        intent.putExtra("payErrCode", String.valueOf(payErrCode));
        intent.putExtra("payExtData", payExtData);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void queryPayStatus(Activity activity, final String orderID, PayResultListener callback) {
        // The refresh flag is the string "true". It enters the query map only when
        // AppUtils.isNotEmpty accepts it.
        String reflash = String.valueOf(true);
        HashMap<String, String> params = new HashMap<>();
        if (AppUtils.isNotEmpty(reflash)) params.put("reflash", reflash);

        // query on the io scheduler, deliver results on the main thread
        IoUtils.getServiceFactory().create(MonthCardService.class).getServiceOrder(orderID, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MonthCardPayConsumer(this, callback, activity),
                        new MonthCardErrorConsumer(this, activity, callback)
                );
    }

    @Override
    public void openDiscountPage(Activity activity, String orderID, String discountData) {
    }
}
