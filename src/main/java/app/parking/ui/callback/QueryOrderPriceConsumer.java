package app.parking.ui.callback;

import android.view.View;

import com.rallenex.biz_apollo.bo.BoughtService;
import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;

import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

import java.util.Calendar;
import java.util.List;

/**
 * The plate's last bought service of this parking decides the start range: a new service starts
 * when that one ends. When it ends beyond the advance-buy limit, the renew limit dialog is shown.
 * Otherwise the fee of the default start is requested, which dismisses the progress dialog.
 */
public class QueryOrderPriceConsumer implements Consumer<Response<List<BoughtService>>> {
    public final MonthCardServiceDetailActivity activity;

    public QueryOrderPriceConsumer(MonthCardServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Response<List<BoughtService>> response) throws Exception {
        if (!response.isSuccessful()) {
            CommonUtils.dismissProgressDialog();
            AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(),
                    LinkHeaderUtils.readResponseBody(response), null));
            return;
        }
        if (activity.selectedMonthCard == null) {
            CommonUtils.dismissProgressDialog();
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, activity.selectedMonthCard.getAdvanceBuyDay());
        long max = calendar.getTimeInMillis();
        long today = activity.getTodayMillis();
        long boughtEnd = 0;
        List<BoughtService> services = response.body();
        if (AppUtils.isNotEmptyList(services) && services.get(0) != null) {
            // end_time is in seconds
            boughtEnd = (long) (services.get(0).getEndTime() * 1000);
        }
        if (boughtEnd > max) {
            CommonUtils.dismissProgressDialog();
            activity.showRenewLimitDialog();
            return;
        }
        if (boughtEnd > today) {
            activity.binding.noteText.setVisibility(View.VISIBLE);
            activity.binding.noteText.setText("已购买的服务将于" + AppUtils.formatDateDashed(boughtEnd) + "结束");
            activity.updateTimeRange(boughtEnd, max, boughtEnd);
        } else {
            activity.binding.noteText.setVisibility(View.GONE);
            activity.updateTimeRange(today, max, today);
        }
        activity.requestCreateOrder(String.valueOf(activity.startTime / 1000), activity.carNum,
                String.valueOf(activity.plateColor));
    }
}
