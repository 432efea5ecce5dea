/*
 * A Retrofit callback that turns a card pay-order response into a PayResult for the listener, or
 * into a toast on failure. The navigator argument is not kept.
 */
package app.pay.nav.impl;

import android.app.Activity;

import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.CardOrderInfo;
import app.pay.nav.PayResult;
import app.pay.nav.PayResultListener;
import app.util2.AppUtils;
import app.wallet.handlers.PayResultLoadCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InRoadMonthCardCallback  implements Callback<CardOrderInfo> {
    public final PayResultListener listener;
    public final Activity activity;

    public InRoadMonthCardCallback(InRoadMonthCardPayNavigator payNavigator, PayResultListener listener, Activity activity) {
        this.listener = listener ;
        this.activity = activity ;

    }

    @Override public void onResponse(Call<CardOrderInfo> call, Response<CardOrderInfo> response) {
        if (response.isSuccessful()) {
            CardOrderInfo cardOrderInfo = response.body()  ;
            PayResult result = new PayResult() ;
            // The paid amount is divided by 100.0, so 1250 becomes 12.5. Because of the cast
            // below, the listener must implement PayResultLoadCallback.
            result.amount = cardOrderInfo.getPaidAmount()/100.0 ;
            result.message = cardOrderInfo.getPaidType();
            if (null != listener) {
                ((PayResultLoadCallback) listener).onSuccess(result);
            }
        }
        else {
            // A non-successful HTTP response only shows the parsed message; the listener is not
            // called.
            AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(response, null));

        }
    }
    
    /**
     * Network or conversion failures show a toast and then call onError when a listener exists.
     */
    @Override public void onFailure(Call<CardOrderInfo> call, Throwable t) {
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(t));
        if (null != listener) {
            ((PayResultLoadCallback) listener).onError();
        }
    }

}
