/*
 * Success handler for the parking-record fee status query. It unwraps the Retrofit response,
 * builds a PayResult from the ParkingFeeOrder's pay amount and pay type, and passes it to the
 * listener, or shows the server's error text when the status is not successful.
 */
package app.pay.nav.impl;

import android.app.Activity;

import app.parking.model2.ParkingFeeOrder;
import app.pay.nav.PayResult;
import app.pay.nav.PayResultListener;
import app.wallet.handlers.PayResultLoadCallback;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;

public class ParkingRecordsPayConsumer implements Consumer {
    public final PayResultListener callback;
    public final Activity activity;

    public ParkingRecordsPayConsumer(ParkingRecordsPayRouter payRouter,
                                     PayResultListener callback, Activity activity) {

        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response apiResponse = (Response) o;
        // Only a 2xx status reaches the listener. Any other code produces just the toast in the
        // else branch, with no callback.
        if (apiResponse.isSuccessful()) {
            ParkingFeeOrder order = (ParkingFeeOrder) apiResponse.body();

            PayResult result = new PayResult();
            result.amount = order.getPayAmount();
            result.message = order.getPayType();

            // A non-null listener is cast to PayResultLoadCallback before onSuccess is called.
            if (callback != null) {

                ((PayResultLoadCallback) callback).onSuccess(result);
            }
        } else {

            AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(apiResponse, null));
        }
    }
}
