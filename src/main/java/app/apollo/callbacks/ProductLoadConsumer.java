package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardProductActivity;
import com.rallenex.biz_apollo.bo.MonthCardInfo;
import c.a.d.b_2;
import i.I;
import app.util.CommonUtils;
import app.util2.AppUtils;

import java.io.IOException;

public class ProductLoadConsumer implements b_2 {

    public final ApolloInRoadMonthCardProductActivity activity;

    public ProductLoadConsumer(ApolloInRoadMonthCardProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        I response = (I) o;
        // The progress dialog is dismissed first, whatever the outcome.
        CommonUtils.dismissProgressDialog();
        if (response.a()) {
            MonthCardInfo info = (MonthCardInfo) response.b;
            ApolloInRoadMonthCardProductActivity.setMonthCardInfo(this.activity, info);
            ApolloInRoadMonthCardProductActivity.showMonthCardInfo(this.activity);
        } else {
            try {
                // If this throws IOException, no toast is shown and the activity stays open.
                String message = AppUtils.httpErrorMessage(response.a.c, response.c.s(), null);
                AppUtils.showToast(this.activity, message);
                // finish only runs after the toast, on the non-a() path.
                this.activity.finish();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
