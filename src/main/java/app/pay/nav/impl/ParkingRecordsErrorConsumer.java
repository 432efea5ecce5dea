/*
 * Error handler for the parking-record fee status query. It receives the Throwable raised by that
 * request, shows a toast that describes it, and signals failure through the listener's onError.
 */
package app.pay.nav.impl;

import android.app.Activity;

import app.pay.nav.PayResultListener;
import app.wallet.handlers.PayResultLoadCallback;

import io.reactivex.functions.Consumer;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;

public class ParkingRecordsErrorConsumer implements Consumer {

    public final Activity activity;
    public final PayResultListener callback;

    public ParkingRecordsErrorConsumer(ParkingRecordsPayRouter payRouter,
                                       Activity activity,
                                       PayResultListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(throwable));

        // With no listener, only the toast appears. A non-null listener is cast to
        // PayResultLoadCallback, so it must be one.
        if (callback != null) {

            ((PayResultLoadCallback) callback).onError();
        }
    }
}
