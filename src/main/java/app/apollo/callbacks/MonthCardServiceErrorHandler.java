/*
 * Error consumer for the month card service screen: it shows the throwable's message as a toast,
 * then starts another month card refresh if the screen's pending load counter is above zero.
 */
package app.apollo.callbacks;

import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;

public class MonthCardServiceErrorHandler implements Consumer<Throwable> {
    private final MonthCardServiceDetailActivity activity;

    public MonthCardServiceErrorHandler(MonthCardServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        String errorMessage = AppUtils.errorMessage(throwable);
        AppUtils.showToast(activity, errorMessage);
        if (MonthCardServiceDetailActivity.getPendingLoads(activity).get() > 0) {
            MonthCardServiceDetailActivity.refreshMonthCards(activity);
        }
    }
}
