/*
 * A Retrofit callback for the merged arrearage order query that ParkingRecordsPayNavigator starts.
 * Success fills a PayResult for the listener; failures show a toast.
 */
package app.pay.nav.impl;

import android.app.Activity;

import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.MergeArrearageOrder;
import app.pay.nav.PayResult;
import app.pay.nav.PayResultListener;
import app.util2.AppUtils;
import app.wallet.handlers.PayResultLoadCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ParkingRecordsCallback implements Callback<MergeArrearageOrder> {
    public final PayResultListener listener;
    public final Activity activity;
    public ParkingRecordsCallback(ParkingRecordsPayNavigator payNavigator, PayResultListener listener, Activity activity) {
        this.listener = listener ;
        this.activity = activity ;

    }

    @Override public void onResponse(Call<MergeArrearageOrder> call, Response<MergeArrearageOrder> response) {
        if (response.isSuccessful()) {
            MergeArrearageOrder mergeArrearageOrder = response.body()  ;
            PayResult result = new PayResult() ;
            // getRealAmount is passed through unscaled, unlike the division by 100.0 in
            // InRoadMonthCardCallback. The listener must implement PayResultLoadCallback for the
            // cast below.
            result.amount = mergeArrearageOrder.getRealAmount() ;
            result.message = mergeArrearageOrder.getPayType();
            if (null != listener) {
                ((PayResultLoadCallback) listener).onSuccess(result);
            }
        }
        else {
            // A non-successful response only shows the parsed error body and never reaches the
            // listener.
            AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(response, null));

        }
    }
    
    /**
     * Transport failures show a description of t, then call onError when a listener exists.
     */
    @Override public void onFailure(Call<MergeArrearageOrder> call, Throwable t) {
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(t));
        if (null != listener) {
            ((PayResultLoadCallback) listener).onError();
        }
    }

}
