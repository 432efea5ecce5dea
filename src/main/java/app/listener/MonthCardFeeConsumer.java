package app.listener;

import android.view.View;

import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;

import com.zaltelin.ui.InRoadMonthCardFeeDetailActivity;

import java.util.ArrayList;

public class MonthCardFeeConsumer implements c.a.d.b_2 {

    public final InRoadMonthCardFeeDetailActivity activity;

    public MonthCardFeeConsumer(InRoadMonthCardFeeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        i.I response = (i.I) o;
        if (response.a()) {
            ArrayList list = (ArrayList) response.b;
            if (list != null && list.size() > 0) {
                InRoadMonthCardFeeDetailActivity.getBinding(activity).feeDetailList.setData(list);
            } else {
                InRoadMonthCardFeeDetailActivity.getBinding(activity).feeDetailList.setVisibility(View.GONE);
            }
        } else {
            AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(response, null));
        }
    }
}
