/*
 * Handles post-payment navigation for orders served by ParkingCardApi. queryPayStatus asks for the
 * inside-card order detail with a reflash header and passes the response to RoadPayConsumer, or
 * the error to RoadPayErrorConsumer; they report a PayResult or an error to the listener.
 * openPayResult goes to PayResultActivity when PayHelper.isPaySuccess accepts the code, and
 * otherwise back to InRoadPayCardSubmitOrderActivity, which openSubmitOrderPage also opens.
 */
package app.pay.nav.impl;

import android.app.Activity;
import android.content.Intent;

import network.http.IoUtils;
import app.parking.pay.ParkingCardApi;
import app.pay.PayHelper;
import app.pay.nav.PayNavigator;
import app.pay.nav.PayResultListener;
import app.util2.AppUtils;

import com.zaltelin.ui.apollo.InRoadPayCardSubmitOrderActivity;
import com.zaltelin.ui.wallet.PayResultActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import retrofit2.Retrofit;

public class InRoadPayCardNavigator implements PayNavigator {

    @Override public void queryPayStatus(Activity activity, String identifyId, PayResultListener payResultListener) {
        // Sends the text "true" as the reflash header, added only if AppUtils.isValidText accepts
        // it.
        String reflash = String.valueOf(true) ;   // 强制转换
        HashMap<String, String> headers = new HashMap<>() ;
        if (AppUtils.isValidText(reflash)) {
            headers.put("reflash", reflash) ;
        }

        RoadPayConsumer successConsumer = new RoadPayConsumer(this, payResultListener, activity) ;
        RoadPayErrorConsumer errorConsumer = new RoadPayErrorConsumer(this, activity, payResultListener) ;

        Retrofit computeParkingRetrofit = IoUtils.getParkingCardRetrofit() ;
        ParkingCardApi parkingCardApi = computeParkingRetrofit.create(ParkingCardApi.class);
        // The query is subscribed on the io scheduler and observed on the main thread, so both
        // consumers may touch the activity.
        parkingCardApi.getInsideCardOrderDetail(identifyId, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(successConsumer, errorConsumer) ;
    }

    @Override public void openPayResult(Activity activity, String identifyId, String payType, int aliCode, String payCallbackData) {
        // The int code is compared as text: 0 passes, any other value fails, and an unknown
        // payType fails too.
        if (PayHelper.isPaySuccess(payType, String.valueOf(aliCode))) {
            Intent intent = new Intent(activity, PayResultActivity.class);
            intent.putExtra("orderID", identifyId);
            intent.putExtra("payType", payType);
            intent.putExtra("payErrCode", String.valueOf(aliCode));
            intent.putExtra("payExtData", payCallbackData);
            activity.startActivity(intent);
        }
        else {
            final Intent intent = new Intent(activity, InRoadPayCardSubmitOrderActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing submit page and closes the screens
            // above it; overridePendingTransition(0, 0) turns off the animation.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("payType", payType);
            intent.putExtra("payErrCode", String.valueOf(aliCode));
            intent.putExtra("payExtData", payCallbackData);
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void openDiscountPage(Activity activity, String identifyId, String payCallbackData) {
        // 没有抵扣
    }

    /**
     * Uses the same screen, flags and extras as the failure path of openPayResult; like that path,
     * it passes no orderID.
     */
    @Override public void openSubmitOrderPage(Activity activity, String identifyId, String payType, int aliCode, String payCallbackData) {
        final Intent intent = new Intent(activity, InRoadPayCardSubmitOrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("payType", payType);
        intent.putExtra("payErrCode", String.valueOf(aliCode));
        intent.putExtra("payExtData", payCallbackData);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
