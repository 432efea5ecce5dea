package app.listener;

import android.view.View;

import com.zaltelin.ui.ParkingMonthDetailActivity;

import java.util.ArrayList;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import c.a.d.b_2;
import i.I;

/**
 * 月票列表回调
 */
public class ParkingMonthListConsumer implements b_2 {

    public final ParkingMonthDetailActivity activity;

    public ParkingMonthListConsumer(ParkingMonthDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        I response = (I) o;
        if (response.a()) {
            ArrayList records = (ArrayList) response.b;
            if (records != null && records.size() > 0) {
                ParkingMonthDetailActivity.getBinding(activity).monthList.setItems(records);
            } else {
                ParkingMonthDetailActivity.getBinding(activity).monthList.setVisibility(View.GONE);
            }
        } else {
            AppUtils.showMessage(activity, LinkHeaderUtils.parseResponseBody(response, null));
        }
    }


}
