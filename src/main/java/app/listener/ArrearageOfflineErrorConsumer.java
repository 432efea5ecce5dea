/*
 * Shows an error delivered to this RxJava consumer as a toast on the offline arrearage detail
 * screen. The toast text comes from AppUtils.errorMessage.
 */
package app.listener;

import com.zaltelin.ui.ArrearageOfflineDetailActivity;

import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

public class ArrearageOfflineErrorConsumer implements Consumer{

    public final ArrearageOfflineDetailActivity activity;

    public ArrearageOfflineErrorConsumer(ArrearageOfflineDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        // The value must be a Throwable, so this consumer only works as an error handler; any
        // other value throws ClassCastException here.
        Throwable throwable = (Throwable) t;
        AppUtils.showToast(activity,AppUtils.errorMessage(throwable));
    }
}
