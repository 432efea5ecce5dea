/*
 * Consumes the fee response for the chosen product and start. A failed response or an empty body
 * clears the time selection; only a failed response also shows a toast. On success it stores the
 * end time on the activity, fills the end date, total and discount texts, then sets the buy
 * button.
 */
package app.parking.ui.callback;

import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;

import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.MonthCardStatus;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

import java.math.BigDecimal;

/**
 * The fee of the selected product for the chosen start: shows the end time, the amount and the
 * discount, and enables the buy button when the status code allows an order (10000).
 */
public class CreateOrderConsumer implements Consumer<Response<MonthCardStatus>> {
    public final MonthCardServiceDetailActivity activity;

    public CreateOrderConsumer(MonthCardServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Response<MonthCardStatus> response) throws Exception {
        // Runs first so the progress dialog closes on every path, failures included.
        CommonUtils.dismissProgressDialog();
        MonthCardStatus status = response.body();
        if (!response.isSuccessful() || status == null) {
            activity.resetTimeSelection();
            if (!response.isSuccessful()) {
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(),
                        LinkHeaderUtils.readResponseBody(response), null));
            }
            return;
        }
        // end_time is in seconds
        activity.endTime = (long) ((double) status.getEndTime() * 1000);
        activity.binding.orderIdText.setText(AppUtils.formatDateDashed(activity.endTime));
        activity.showTotalAmount(status.getFeeAmount());
        if (status.getDiscountFeeAmount() > 0) {
            // The cents amount goes through Double.toString so BigDecimal keeps the short form:
            // 250 becomes "2.5", not a long binary expansion.
            BigDecimal discount = new BigDecimal(Double.toString(status.getDiscountFeeAmount() / 100.0));
            activity.binding.titleText.setText("-¥" + CommonUtils.formatNumberText(discount.toString()));
        } else {
            // Cleared when there is no discount, so a value from an earlier response is not left
            // on screen.
            activity.binding.titleText.setText("");
        }
        if (status.getStatusCode() == 10000) {
            activity.binding.submitButton.setText("去下单");
            activity.binding.submitButton.setEnabled(true);
        } else {
            // Any other code is handed to the activity, which decides the button's text and state.
            activity.setBuyButtonState(status.getStatusCode());
        }
    }
}
