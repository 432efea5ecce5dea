/*
 * Error side of the car-park month-card query: it dismisses the progress dialog, toasts the error,
 * then updates the parking list.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceActivity;

import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

/**
 * 停车月卡 - 车场月卡查询失败
 */
public class MonthCardServiceFeeErrorConsumer implements Consumer<Throwable> {
    public final MonthCardServiceActivity activity;

    public MonthCardServiceFeeErrorConsumer(MonthCardServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
        // Null is passed, as on the list-query error path, rather than the car parks this query
        // was made for.
        MonthCardServiceActivity.invokeUpdateParkingList(activity, null);
    }
}
