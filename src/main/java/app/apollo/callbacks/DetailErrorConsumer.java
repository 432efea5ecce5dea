/*
 * Error consumer for an Rx call on the month-card detail screen. It turns the Throwable into text
 * with AppUtils.errorMessage and shows that text as a toast.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadMonthCardDetailActivity;
import io.reactivex.functions.Consumer;
import app.util2.AppUtils;

public class DetailErrorConsumer implements Consumer {
    public final InRoadMonthCardDetailActivity activity;

    public DetailErrorConsumer(InRoadMonthCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Unlike the pay-card error consumers, this one calls no onRequestFinished and does not
        // close a progress dialog.
        Throwable throwable = (Throwable) o;
        String message = AppUtils.errorMessage(throwable);
        AppUtils.showToast(activity, message);
    }
}
