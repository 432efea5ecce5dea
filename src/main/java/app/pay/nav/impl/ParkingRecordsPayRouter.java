/*
 * Handles navigation and status lookup for paying parking-record fees. openPayResult opens the
 * shared result screen, flagged to allow continued payment, when PayHelper reports success, and
 * otherwise returns to the parking-records submit-order screen, which openSubmitOrderPage also
 * opens. openDiscountPage reads a plate number and colour from JSON and opens the discount screen
 * with them. queryPayStatus fetches the fee through ArrearageApi and routes responses to
 * ParkingRecordsPayConsumer and thrown errors to ParkingRecordsErrorConsumer.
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 停车记录支付入口导航实现
 */

public class ParkingRecordsPayRouter implements PayNavigator {

    @Override
    public void openPayResult(Activity activity, String orderID,
                              String payType, int payErrCode, String payExtData) {
        if (PayHelper.isPaySuccess(payType, String.valueOf(payErrCode))) {

            Intent intent = new Intent(activity, PayResultActivity.class);
            intent.putExtra("orderID",orderID);
            intent.putExtra("payType", payType);
            intent.putExtra("payErrCode", String.valueOf(payErrCode));
            intent.putExtra("payExtData", payExtData);
            // supportContinuePay is a boolean extra, unlike the string extras around it, and it is
            // sent only on this success path.
            intent.putExtra("supportContinuePay", true);

            activity.startActivity(intent);
        } else {
            // Failure reuses the existing submit-order screen. Activities above it are finished,
            // and it receives the new extras through onNewIntent.
            Intent intent = new Intent(activity, ParkingRecordsSubmitOrderActivity.class);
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
        Intent intent = new Intent(activity, ParkingRecordsSubmitOrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("payType", payType);
        intent.putExtra("payErrCode", String.valueOf(payErrCode));
        intent.putExtra("payExtData", payExtData);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void openDiscountPage(Activity activity, String orderID, String discountData) {
        // 自费
        String carNumber = null;
        // These defaults survive only if parsing throws. In valid JSON a missing key instead
        // yields "" for car_id and 0 for plate_color, from optString and optInt.
        int carColor = 1;
        try {
            JSONObject jsonObject = new JSONObject(discountData);
            carNumber = jsonObject.optString("car_id");
            // For {"car_id":"A1","plate_color":2} the discount screen receives carLicenses "A1"
            // and carColor 2.
            carColor = jsonObject.optInt("plate_color");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(activity, ParkingRecordsDiscountActivity.class);
        intent.putExtra("carLicenses", carNumber);
        intent.putExtra("carColor", carColor);
        // Only CLEAR_TOP is set, so under the standard launch mode an existing discount screen and
        // everything above it are finished and a fresh instance starts. No animation override
        // follows.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    public void queryPayStatus(Activity activity, final String orderID, PayResultListener callback) {
        // The refresh flag is the string "true" and enters the query map only when
        // AppUtils.isNotEmpty accepts it. The order id serves as the fee id.
        String reflash = String.valueOf(true);
        ArrearageApi api = IoUtils.getServiceFactory().create(ArrearageApi.class);
        HashMap<String, String> params = new HashMap<>();
        if (AppUtils.isNotEmpty(reflash)) params.put("reflash", reflash);

        // query on the io scheduler, deliver results on the main thread
        api.getFeeByFeeId(orderID, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ParkingRecordsPayConsumer(this, callback, activity),
                        new ParkingRecordsErrorConsumer(this, activity, callback));
    }
}
