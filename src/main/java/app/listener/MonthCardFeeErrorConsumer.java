package app.listener;

import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;

import com.zaltelin.ui.InRoadMonthCardFeeDetailActivity;

public class MonthCardFeeErrorConsumer implements c.a.d.b_2 {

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
