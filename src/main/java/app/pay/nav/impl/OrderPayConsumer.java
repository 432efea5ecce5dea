/*
 * Handles success for the MonthCardService order query: it reads the ParkingPayment from the
 * Response and gives the listener a PayResult, or shows the server message.
 */
package app.pay.nav.impl;

import android.app.Activity;

import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.ParkingPayment;
import app.pay.nav.PayResult;
import app.pay.nav.PayResultListener;
import app.wallet.handlers.PayResultLoadCallback;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public class OrderPayConsumer implements Consumer {

    public final PayResultListener listener;
    public final Activity activity;

    public OrderPayConsumer(ApolloMonthCardPayNavigator navigator, PayResultListener listener, Activity activity) {
        this.listener = listener ;
        this.activity = activity ;
    }

    @Override public void accept(Object obj) throws Exception {
        // The emitted item must be a Response; any other type throws ClassCastException here.
        Response<ParkingPayment> apiResponse = (Response<ParkingPayment>) obj ;
        if (apiResponse.isSuccessful()) {
            ParkingPayment parkingPayment = apiResponse.body();
            PayResult result = new PayResult() ;
            // The discounted amount is used as returned, with no division by 100.0 as in
            // RoadPayConsumer.
            result.amount = parkingPayment.getDiscountedAmount() ;
            result.message = parkingPayment.getPayMode() ;
            if (null != listener) {
                ((PayResultLoadCallback) listener).onSuccess(result);
            }
        }
        else {
            AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(apiResponse, null));
        }

    }
    
}
