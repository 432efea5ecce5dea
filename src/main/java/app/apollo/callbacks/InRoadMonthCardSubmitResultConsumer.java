/*
 * Handles the pay-type response for the in-road month card screen. It hides the progress dialog
 * first. It then does one of three things: shows the pay options, shows the no-pay-type state, or
 * toasts an HTTP error and closes the screen.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadMonthCardSubmitOrderActivity;

import java.io.IOException;

import app.parking.model2.PayTypes;
import app.util2.AppUtils;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * 路内月卡 - 支付方式请求结果回调
 */

public class InRoadMonthCardSubmitResultConsumer implements Consumer {

    public final InRoadMonthCardSubmitOrderActivity activity;

    public InRoadMonthCardSubmitResultConsumer(InRoadMonthCardSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        CommonUtils.dismissProgressDialog();

        // 支付方式为空时，按无支付方式处理
        if (response.isSuccessful()) {
            PayTypes payTypes = (PayTypes) response.body();
            // A null body, a null pay type array and an empty array all count as having no pay
            // type.
            if (payTypes == null || payTypes.getPayType() == null || payTypes.getPayType().length <= 0) {
                InRoadMonthCardSubmitOrderActivity.showNoPayType(activity);
            } else {
                InRoadMonthCardSubmitOrderActivity.setPayTypes(activity, payTypes);
                // Pay options are read back right after the pay types are stored. A result that
                // AppUtils.isNotEmpty rejects still falls to the no-pay-type state.
                if (!AppUtils.isNotEmpty(InRoadMonthCardSubmitOrderActivity.getPayOptions(activity))) {
                    InRoadMonthCardSubmitOrderActivity.showNoPayType(activity);
                } else {
                    InRoadMonthCardSubmitOrderActivity.showPayOptions(activity);
                }
            }
        } else {
            int httpCodeValue = response.code();

            // A 404 is handled like an empty pay type list rather than an error, so the screen
            // stays open.
            if (httpCodeValue == 404) {
                InRoadMonthCardSubmitOrderActivity.showNoPayType(activity);
            } else {
                // http 错误提示
                try {
                    // For any other code, the code and error body text go to
                    // AppUtils.httpErrorMessage with no custom parser. If reading the body throws,
                    // the toast is skipped but the screen still closes.
                    AppUtils.showToast(activity,
                            AppUtils.httpErrorMessage(httpCodeValue, response.errorBody().string(), null));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                activity.finish();
            }
        }
    }
}
