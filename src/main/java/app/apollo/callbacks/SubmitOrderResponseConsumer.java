/*
 * Processes the pay-type lookup on the Apollo month-card submit-order screen. The progress dialog
 * is hidden first in every case. A non-empty pay-type array goes to applyPayWays, and the pay-way
 * list is bound only if that produced entries. Empty outcomes, including HTTP 404, go to
 * showLoading. Any other HTTP error shows a toast from the error body and closes the screen with
 * finish.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardSubmitOrderActivity;

import app.util.CommonUtils;
import app.util2.AppUtils;

import app.parking.model2.PayTypes;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

import java.io.IOException;

/**
 * 处理支付方式查询结果
 */
public class SubmitOrderResponseConsumer implements Consumer {
    private final ApolloInRoadMonthCardSubmitOrderActivity activity;

    public SubmitOrderResponseConsumer(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) throws Exception {
        Response<PayTypes> response = (Response<PayTypes>) result;
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            PayTypes payTypes = response.body();
            // A null body, a null array and a zero-length array are all treated alike and go to
            // showLoading.
            if (payTypes == null ||
                    payTypes.getPayType() == null ||
                    payTypes.getPayType().length <= 0) {
                ApolloInRoadMonthCardSubmitOrderActivity.showLoading(this.activity);
            } else {
                ApolloInRoadMonthCardSubmitOrderActivity.applyPayWays(this.activity, payTypes);
                // The list built by applyPayWays is checked rather than the array, so an empty
                // result from it still goes to showLoading.
                if (AppUtils.isNotEmptyList(ApolloInRoadMonthCardSubmitOrderActivity.getPayWays(this.activity))) {
                    ApolloInRoadMonthCardSubmitOrderActivity.bindPayWayList(this.activity);
                } else {
                    ApolloInRoadMonthCardSubmitOrderActivity.showLoading(this.activity);
                }
            }
        } else {
            int statusCode = response.raw().code();
            // A 404 is treated like an empty pay-type list instead of as an error.
            if (statusCode == 404) {
                ApolloInRoadMonthCardSubmitOrderActivity.showLoading(this.activity);
            } else {
                // If the error body cannot be read, only the stack trace is printed and no toast
                // shows, but the screen still finishes.
                try {
                    AppUtils.showToast(this.activity, AppUtils.httpErrorMessage(statusCode, response.errorBody().string(), null));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                this.activity.finish();
            }
        }
    }
}
