/*
 * Shows the description of a failed month card fee request as a toast; unlike the car info error
 * path, it closes no progress dialog.
 */
package app.listener;

import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;

import com.zaltelin.ui.InRoadMonthCardFeeDetailActivity;
import io.reactivex.functions.Consumer;

public class MonthCardFeeErrorConsumer implements Consumer {

    public final InRoadMonthCardFeeDetailActivity activity;

    public MonthCardFeeErrorConsumer(InRoadMonthCardFeeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(throwable));
    }
}
