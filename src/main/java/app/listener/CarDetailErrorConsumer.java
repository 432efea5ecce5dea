/*
 * RxJava error consumer for the car detail screen. It hides the loading indicator and then shows
 * the error's message, as built by AppUtils.errorMessage, as a toast.
 */
package app.listener;

import io.reactivex.functions.Consumer;

import com.zaltelin.ui.CarDetailActivity;

import app.util2.AppUtils;

public class CarDetailErrorConsumer implements Consumer {
    public final CarDetailActivity activity;

    public CarDetailErrorConsumer(CarDetailActivity carDetailActivity) {
        this.activity = carDetailActivity;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        Throwable throwableOb = (Throwable) throwable;
        CarDetailActivity.hideLoading(this.activity);
        String errorMessage = AppUtils.errorMessage(throwableOb);
        AppUtils.showToast(this.activity, errorMessage);
    }
}
