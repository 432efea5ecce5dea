/*
 * Handles post-payment navigation for orders served by CardProductService. queryPayStatus enqueues
 * getPayOrder with an InRoadMonthCardCallback, which gives the listener a PayResult. Unlike the
 * other navigators here, it sends no reflash header. openPayResult picks PayResultActivity when
 * PayHelper.isPaySuccess accepts the code, and InRoadMonthCardSubmitOrderActivity otherwise.
 */
package app.pay.nav.impl;

import android.app.Activity;
import android.content.Intent;

import app.cardproduct.CardProductService;
import network.http.IoUtils;
import app.pay.PayHelper;
import app.pay.nav.PayNavigator;
import app.pay.nav.PayResultListener;

import com.zaltelin.ui.apollo.InRoadMonthCardSubmitOrderActivity;
import com.zaltelin.ui.wallet.PayResultActivity;

import retrofit2.Retrofit;

public class InRoadMonthCardPayNavigator implements PayNavigator {

    @Override public void queryPayStatus(Activity activity, String identifyId, PayResultListener payResultListener) {
        InRoadMonthCardCallback recordsCallback = new InRoadMonthCardCallback(this, payResultListener, activity) ;
        Retrofit computeParkingRetrofit = IoUtils.getCardProductRetrofit() ;
        CardProductService cardProductService = computeParkingRetrofit.create(CardProductService.class);
        // enqueue is asynchronous, and Retrofit on Android calls the callback on the main thread.
        cardProductService.getPayOrder(identifyId).enqueue(recordsCallback);
    }

    @Override public void openPayResult(Activity activity, String identifyId, String payType, int aliCode, String payCallbackData) {
        // A known channel with aliCode 0 gives "0", which is a success; -2 sends the user back to
        // the submit page.
        if (PayHelper.isPaySuccess(payType, String.valueOf(aliCode))) {
            Intent intent = new Intent(activity, PayResultActivity.class);
            intent.putExtra("orderID", identifyId);
            intent.putExtra("payType", payType);
            intent.putExtra("payErrCode", String.valueOf(aliCode));
            intent.putExtra("payExtData", payCallbackData);
            activity.startActivity(intent);
        }
        else {
            final Intent intent = new Intent(activity, InRoadMonthCardSubmitOrderActivity.class);
            // These flags reuse an existing submit page and drop the screens above it; the zero
            // transition suppresses the animation.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("payType", payType);
            intent.putExtra("payErrCode", String.valueOf(aliCode));
            intent.putExtra("payExtData", payCallbackData);
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
        }
    }

    /**
     * Uses the same target, flags and extras as the failure branch above, without checking the
     * code.
     */
    @Override public void openSubmitOrderPage(Activity activity, String identifyId, String payType, int aliCode, String payCallbackData) {
        final Intent intent = new Intent(activity, InRoadMonthCardSubmitOrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("payType", payType);
        intent.putExtra("payErrCode", String.valueOf(aliCode));
        intent.putExtra("payExtData", payCallbackData);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void openDiscountPage(Activity activity, String identifyId, String payCallbackData) {
        // 没有优惠券
    }


}
