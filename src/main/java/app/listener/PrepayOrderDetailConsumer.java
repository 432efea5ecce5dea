package app.listener;

import android.view.View;

import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;

import com.zaltelin.ui.PrepayOrderDetailActivity;

import java.util.ArrayList;

public class PrepayOrderDetailConsumer implements c.a.d.b_2 {

    public final PrepayOrderDetailActivity activity;

    public PrepayOrderDetailConsumer(PrepayOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        i.I response = (i.I) o;
        CommonUtils.dismissProgressDialog();
        if (response.a()) {
            ArrayList list = (ArrayList) response.b;
            if (list == null || list.size() <= 0) {
                PrepayOrderDetailActivity.getBinding(activity).feeDetailList.setVisibility(View.GONE);
            } else {
                PrepayOrderDetailActivity.getBinding(activity).feeDetailList.setData(list);
            }
        } else {
            AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(response, null));
        }
    }
}
