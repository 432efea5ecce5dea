package app.listener;

import android.view.View;

import com.zaltelin.ui.DeductDetailActivity;

import java.util.ArrayList;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;

public class DeductListConsumer implements c.a.d.b_2 {

    public final DeductDetailActivity activity;

    public DeductListConsumer(DeductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        i.I response = (i.I) o;
        if (response.a()) {
            ArrayList deductOrders = (ArrayList) response.b;
            if (deductOrders != null && deductOrders.size() > 0) {
                DeductDetailActivity.getBinding(activity).deductListView.setData(deductOrders);
            } else {
                DeductDetailActivity
                        .getBinding(activity)
                        .deductListView.setVisibility(View.GONE);
            }
        } else {
            String message = LinkHeaderUtils.parseResponseBody(response, null);
            AppUtils.showToast(activity, message);
        }
    }
}
