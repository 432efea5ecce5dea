package app.apollo.callbacks;

import app.parking.model2.CardOrderInfo;
import app.util2.AppUtils;
import app.util.CommonUtils;
import com.zaltelin.ui.apollo.InRoadMonthCardOrderDetailActivity;
import i.I;
import i.b_2;
import i.d_2;

import java.io.IOException;

public class OrderDetailCallback implements d_2<CardOrderInfo> {

    private final InRoadMonthCardOrderDetailActivity activity;

    public OrderDetailCallback(InRoadMonthCardOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<CardOrderInfo> call, I<CardOrderInfo> response) {
        // The progress dialog is dismissed first on every outcome.
        CommonUtils.dismissProgressDialog();
        if (response.a()) {
            activity.cardOrder = response.b;
            InRoadMonthCardOrderDetailActivity.showOrderDetail(activity);
        } else {
            // If reading the error body throws IOException, neither toast nor finish happens and
            // the screen stays open.
            try {
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.a.c, response.c.s(), null));
                activity.finish();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void a(b_2<CardOrderInfo> call, Throwable t) {
        // A network failure toasts the error and closes the screen.
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(t));
        activity.finish();
    }
}
