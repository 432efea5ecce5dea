package app.listener;

import android.view.View;

import com.zaltelin.ui.OfflineOrderDetailActivity;

import java.util.ArrayList;

import app.util.CommonUtils;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import c.a.d.b_2;
import i.I;

public class OfflineOrderDataConsumer implements b_2 {

    public final OfflineOrderDetailActivity activity;

    public OfflineOrderDataConsumer(OfflineOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        I response = (I) t;
        // Runs before the branch so the progress dialog closes whether or not response.a() holds.
        CommonUtils.dismissProgressDialog();
        if (response.a()) {
            ArrayList listPageElement = (ArrayList) response.b;
            // A null or empty list hides the detail list instead of setting empty data.
            if (listPageElement != null && listPageElement.size() > 0) {
                OfflineOrderDetailActivity.getBinding(activity).detailListView.setData(listPageElement);
            }else {
                OfflineOrderDetailActivity.getBinding(activity).detailListView.setVisibility(View.GONE);
            }
        }else {
            // On failure the toast shows the text parsed from the response body.
            String msg = LinkHeaderUtils.parseResponseBody(response,null);
            AppUtils.showToast(activity,msg);
        }
    }
}
