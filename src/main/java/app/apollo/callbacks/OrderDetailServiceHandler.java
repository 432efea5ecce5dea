package app.apollo.callbacks;

import app.util2.AppUtils;
import app.util.CommonUtils;
import com.zaltelin.ui.apollo.ApolloInRoadMonthCardOrderDetailActivity;
import com.rallenex.biz_apollo.bo.BoughtService;
import c.a.d.b_2;
import i.I;

import java.io.IOException;

public class OrderDetailServiceHandler implements b_2<I<BoughtService>> {

    private final ApolloInRoadMonthCardOrderDetailActivity activity;

    public OrderDetailServiceHandler(ApolloInRoadMonthCardOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(I<BoughtService> response) throws Exception {
        // The progress dialog is dismissed first on every outcome.
        CommonUtils.dismissProgressDialog();
        if (response.a()) {
            activity.service = (BoughtService) response.b;
            ApolloInRoadMonthCardOrderDetailActivity.showService(activity);
        } else {
            // The screen closes after the toast; if reading the error body throws IOException, it
            // stays open with no toast.
            try {
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.a.c, response.c.s(), null));
                activity.finish();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
