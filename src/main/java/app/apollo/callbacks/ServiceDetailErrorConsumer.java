/*
 * Error consumer on the service-detail screen that undoes the time selection. It resets the
 * selection, closes the progress dialog, sets the end time to 0, and toasts the text from
 * AppUtils.errorMessage.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;
import io.reactivex.functions.Consumer;
import app.util.CommonUtils;
import app.util2.AppUtils;

public class ServiceDetailErrorConsumer implements Consumer {

    public final MonthCardServiceDetailActivity activity;

    public ServiceDetailErrorConsumer(MonthCardServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        MonthCardServiceDetailActivity.resetTimeSelectionStatic(activity);
        CommonUtils.dismissProgressDialog();
        // The reset, the dismissal and the 0L end time all come before the message is built, so
        // they happen even if errorMessage or the toast throws.
        MonthCardServiceDetailActivity.setEndTime(activity, 0L);
        String text = AppUtils.errorMessage(throwable);
        AppUtils.showToast(activity, text);
    }
}
