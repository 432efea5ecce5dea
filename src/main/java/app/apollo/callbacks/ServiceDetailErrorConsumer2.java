/*
 * RxJava error consumer for the service detail screen. It casts the failure to Throwable,
 * dismisses the progress dialog and shows a toast with the error message, but leaves the activity
 * open.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;

import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

public class ServiceDetailErrorConsumer2 implements Consumer {

    public final MonthCardServiceDetailActivity activity;

    public ServiceDetailErrorConsumer2(MonthCardServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(this.activity, AppUtils.errorMessage(th));
    }

}
