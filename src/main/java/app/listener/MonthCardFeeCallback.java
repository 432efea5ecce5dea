package app.listener;

import app.util2.AppUtils;
import app.parking.model2.CardOrderInfo;
import app.net.link.util.LinkHeaderUtils;

import com.zaltelin.ui.InRoadMonthCardFeeDetailActivity;

public class MonthCardFeeCallback implements i.d_2<CardOrderInfo> {

    public final InRoadMonthCardFeeDetailActivity activity;

    public MonthCardFeeCallback(InRoadMonthCardFeeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i.b_2<CardOrderInfo> call, i.I<CardOrderInfo> response) {
        if (response.a()) {
            InRoadMonthCardFeeDetailActivity.setCardOrderInfo(activity, response.b);
            InRoadMonthCardFeeDetailActivity.queryFeeDetail(activity, response.b.getPayOrderId());
        } else {
            AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(response, null));
        }
    }

    @Override
    public void a(i.b_2<CardOrderInfo> call, Throwable throwable) {
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(throwable));
    }
}
