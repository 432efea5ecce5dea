/*
 * Handles post-payment navigation for merged parking-record orders served by ArrearageApi.
 * queryPayStatus enqueues the merged order request with a reflash header, and
 * ParkingRecordsCallback reports to the listener. openPayResult goes to PayResultActivity, flagged
 * to allow continuing payment, when PayHelper.isPaySuccess accepts the code; otherwise it goes
 * back to ParkingRecordsSubmitOrderActivity. openDiscountPage opens a page built from the plate
 * data inside payCallbackData.
 */
package app.pay.nav.impl;

import android.app.Activity;
import android.content.Intent;

import network.http.IoUtils;
import app.parking.arrearage.ArrearageApi;
import app.pay.PayHelper;
import app.pay.nav.PayNavigator;
import app.pay.nav.PayResultListener;
import app.util2.AppUtils;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;
import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;
import com.zaltelin.ui.wallet.PayResultActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

public class ParkingRecordsPayNavigator implements PayNavigator {

    @Override public void queryPayStatus(Activity activity, String identifyId, PayResultListener payResultListener) {
        // The reflash header carries the text "true" when AppUtils.isValidText accepts it.
        String reflash = String.valueOf(true) ;   // 强制转换
        ParkingRecordsCallback recordsCallback = new ParkingRecordsCallback(this, payResultListener, activity) ;
        Map<String, String> headers = new HashMap<>() ;
        if (AppUtils.isValidText(reflash)) {
            headers.put("reflash", reflash) ;
        }
        Retrofit computeParkingRetrofit = IoUtils.getArrearageRetrofit() ;
        ArrearageApi arrearageApi = computeParkingRetrofit.create(ArrearageApi.class);
        // enqueue runs the call off the main thread, and Retrofit on Android delivers the callback
        // on the main thread.
        arrearageApi.getMergedArrearageOrders(identifyId, headers)
                .enqueue(recordsCallback);
    }

    @Override public void openPayResult(Activity activity, String identifyId, String payType, int aliCode, String payCallbackData) {
        if (PayHelper.isPaySuccess(payType, String.valueOf(aliCode))) {
            Intent intent = new Intent(activity, PayResultActivity.class);
            intent.putExtra("orderID", identifyId);
            intent.putExtra("payType", payType);
            intent.putExtra("payErrCode", String.valueOf(aliCode));
            intent.putExtra("payExtData", payCallbackData);
            // Of the navigators here, only this one adds supportContinuePay to the result page.
            intent.putExtra("supportContinuePay", true);
            activity.startActivity(intent);
        }
        else {
            final Intent intent = new Intent(activity, ParkingRecordsSubmitOrderActivity.class);
            // Reuses an existing submit page, clears the screens above it, and skips the
            // animation.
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
        // These defaults apply when payCallbackData is not valid JSON: plate color 1 and no plate
        // number.
        int type = 1 ; String palteNum = null ;
        try {
            JSONObject payload = new JSONObject(payCallbackData);
            // Reads the keys that PayHelper.payForOrderDetails writes. When a key is absent,
            // org.json's opt methods return their own fallbacks, so a missing plate_color gives 0,
            // not 1.
            palteNum = payload.optString("car_id") ;
            type = payload.optInt("plate_color");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(activity, ParkingRecordsDiscountActivity.class) ;
        intent.putExtra("carLicenses", palteNum);
        intent.putExtra("carColor", type);
        // Unlike the submit page, SINGLE_TOP is not set here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * Uses the same target, flags and extras as the failure branch of openPayResult.
     */
    @Override public void openSubmitOrderPage(Activity activity, String identifyId, String payType, int aliCode, String payCallbackData) {
        final Intent intent = new Intent(activity, ParkingRecordsSubmitOrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("payType", payType);
        intent.putExtra("payErrCode", String.valueOf(aliCode));
        intent.putExtra("payExtData", payCallbackData);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }


}
