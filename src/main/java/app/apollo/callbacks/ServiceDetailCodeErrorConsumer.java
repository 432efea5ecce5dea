/*
 * Error consumer on the service-detail screen. It turns the Throwable into text with
 * AppUtils.errorMessage and shows that text as a toast, without changing any screen state.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;
import io.reactivex.functions.Consumer;
import app.util2.AppUtils;

public class ServiceDetailCodeErrorConsumer implements Consumer {

    public final MonthCardServiceDetailActivity activity;

    public ServiceDetailCodeErrorConsumer(MonthCardServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Unlike ServiceDetailErrorConsumer, this one leaves the time selection, the end time and
        // the progress dialog untouched.
        Throwable throwable = (Throwable) o;
        String text = AppUtils.errorMessage(throwable);
        AppUtils.showToast(activity, text);
    }
}
