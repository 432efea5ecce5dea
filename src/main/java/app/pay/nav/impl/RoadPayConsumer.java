/*
 * Handles success for the inside-card order query from InRoadPayCardNavigator: it turns the
 * ParkingOrder in the Response into a PayResult for the listener, or shows the error body.
 */
package app.pay.nav.impl;

import android.app.Activity;

import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.ParkingOrder;
import app.pay.nav.PayResult;
import app.pay.nav.PayResultListener;
import app.util2.AppUtils;
import app.wallet.handlers.PayResultLoadCallback;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public class RoadPayConsumer implements Consumer {

    public final PayResultListener listener;
    public final Activity activity;

    public RoadPayConsumer(InRoadPayCardNavigator navigator, PayResultListener listener, Activity activity) {
        this.listener = listener ;
        this.activity = activity ;
    }

    @Override public void accept(Object obj) throws Exception {
        Response<ParkingOrder> apiResponse = (Response<ParkingOrder>) obj ;
        if (apiResponse.isSuccessful()) {
            ParkingOrder parkingPayment = apiResponse.body();
            PayResult result = new PayResult() ;
            // getAmount is divided by 100.0, so 990 becomes 9.9; the pay type text becomes the
            // message.
            result.amount = parkingPayment.getAmount()/100.0 ;
            result.message = parkingPayment.getPayType();
            if (null != listener) {
                ((PayResultLoadCallback) listener).onSuccess(result);
            }
        }
        else {
            // A non-successful response only shows a toast, and the listener hears nothing.
            AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(apiResponse, null));
        }

    }
    
}
