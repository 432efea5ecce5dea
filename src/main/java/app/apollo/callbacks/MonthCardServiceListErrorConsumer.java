package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceActivity;

import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

/**
 * 停车月卡 - 车场列表查询失败
 */
public class MonthCardServiceListErrorConsumer implements Consumer<Throwable> {
    public final MonthCardServiceActivity activity;

    public MonthCardServiceListErrorConsumer(MonthCardServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
        // Ends a running refresh and shows the list (or the empty page) as it is.
        MonthCardServiceActivity.invokeUpdateParkingList(activity, null);
    }
}
