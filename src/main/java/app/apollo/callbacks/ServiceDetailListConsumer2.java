package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;

import java.io.IOException;
import java.util.List;

import app.util2.AppUtils;
import c.a.d.b_2;
import i.I;

public class ServiceDetailListConsumer2 implements b_2 {

    public final MonthCardServiceDetailActivity activity;

    public ServiceDetailListConsumer2(MonthCardServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        I apiResponse = (I) obj;
        if (apiResponse.a()) {
            MonthCardServiceDetailActivity.setMonthCardList(this.activity, (List) apiResponse.b);
            if (MonthCardServiceDetailActivity.getPendingLoads(this.activity).get() > 0) {
                MonthCardServiceDetailActivity.refreshMonthCards(this.activity);
                return;
            }
            return;
        }
        String str = null;
        try {
            str = AppUtils.httpErrorMessage(apiResponse.a.c, apiResponse.c.s(), null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If the body cannot be read, str stays null and the toast gets null.
        AppUtils.showToast(this.activity, str);
        if (MonthCardServiceDetailActivity.getPendingLoads(this.activity).get() > 0) {
            MonthCardServiceDetailActivity.refreshMonthCards(this.activity);
        }
    }
}
