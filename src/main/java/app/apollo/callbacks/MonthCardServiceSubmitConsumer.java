/*
 * Processes the pay-type lookup on the month-card service submit screen. The progress dialog is
 * hidden first in every case. A non-empty pay-type array goes to applyPayWays, and the pay-way
 * list is bound only if that produced entries. Empty outcomes, including HTTP 404, go to
 * showLoading. Any other HTTP error shows a toast from the error body and ends the screen through
 * finishWithCancel.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceSubmitOrderActivity;

import app.parking.model2.PayTypes;
import app.util.CommonUtils;
import app.util2.AppUtils;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

import java.io.IOException;

/**
 * 处理支付方式查询结果
 */
public class MonthCardServiceSubmitConsumer implements Consumer {

    private final MonthCardServiceSubmitOrderActivity activity;

    public MonthCardServiceSubmitConsumer(MonthCardServiceSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) throws Exception {
        Response<PayTypes> payTypesResponse = (Response<PayTypes>) result;
        CommonUtils.dismissProgressDialog();
        if (payTypesResponse.isSuccessful()) {
            PayTypes payTypes = payTypesResponse.body();
            // A null body, a null array and a zero-length array are all treated the same and go to
            // showLoading.
            if (payTypes != null && payTypes.getPayType() != null && payTypes.getPayType().length > 0) {
                MonthCardServiceSubmitOrderActivity.applyPayWays(this.activity, payTypes);
                // The list built by applyPayWays is checked rather than the array, so an empty
                // result from it still goes to showLoading.
                if (AppUtils.isNotEmptyList(MonthCardServiceSubmitOrderActivity.getPayWays(this.activity))) {
                    MonthCardServiceSubmitOrderActivity.bindPayWayList(this.activity);
                } else {
                    MonthCardServiceSubmitOrderActivity.showLoading(this.activity);
                }
            } else {
                MonthCardServiceSubmitOrderActivity.showLoading(this.activity);
            }
        } else {
            int statusCode = payTypesResponse.raw().code();
            // A 404 is handled like an empty pay-type list instead of as an error.
            if (statusCode == 404) {
                MonthCardServiceSubmitOrderActivity.showLoading(this.activity);
            } else {
                // If the error body cannot be read, only the stack trace is printed and no toast
                // shows, but finishWithCancel still runs.
                try {
                    AppUtils.showToast(this.activity, AppUtils.httpErrorMessage(statusCode, payTypesResponse.errorBody().string(), null));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                MonthCardServiceSubmitOrderActivity.finishWithCancel(this.activity);
            }
        }
    }
}
