/*
 * Handles errors from the MonthCardService order query: it shows a text for the Throwable, then
 * calls onError on the listener, which must be a PayResultLoadCallback.
 */
package app.pay.nav.impl;

import android.app.Activity;

import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import app.pay.nav.PayResultListener;
import app.wallet.handlers.PayResultLoadCallback;

import io.reactivex.functions.Consumer;

public class OrderPayErrorConsumer implements Consumer {

    public final Activity activity;
    public final PayResultListener listener ;

    public OrderPayErrorConsumer(ApolloMonthCardPayNavigator navigator, Activity activity, PayResultListener listener) {
        this.activity = activity ;
        this.listener = listener ;
    }

    @Override public void accept(Object o) throws Exception {
        // The item must be a Throwable, as RxJava delivers errors to this consumer.
        Throwable throwable = (Throwable) o ;
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(throwable));
        if (null != listener) {
            ((PayResultLoadCallback) listener).onError();
        }


    }
    
}
