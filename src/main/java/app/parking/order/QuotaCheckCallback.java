/*
 * Retrofit callback for the list of problem-order applications already made for a plate number.
 * Three or more entries show a no-cancel alert about the daily limit, while fewer let the page
 * move on through goNextStep. Error replies and failures become toasts.
 */
package app.parking.order;

import app.util2.AppUtils;
import app.util.CommonUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.util.List;

public class QuotaCheckCallback implements Callback<List<Object>> {
    public final ParkingPage page;
    public final String carNum;

    public QuotaCheckCallback(ParkingPage page, final String carNum) {
        this.page = page;
        this.carNum = carNum;
    }

    @Override
    public void onResponse(Call<List<Object>> call, Response<List<Object>> response) {
        if (response.isSuccessful()) {
            List<Object> result = response.body();
            // A null body counts as under the limit, so a missing list, an empty list or a list of
            // two entries all go straight to the next step.
            if (result != null && result.size() >= 3) {
                CommonUtils.showAlertDialogNoCancel(page.context, "当日已超过申请限额", "疑问(问题订单)一日只可申请3次，明日即可再次申请", "知道了", new LimitDialogListener(this));
            } else {
                page.goNextStep(carNum);
            }
        } else {
            try {
                ResponseBody body = response.errorBody();
                int code = response.raw().code();
                String msg = AppUtils.httpErrorMessage(code, body.string(), null);
                AppUtils.showToast(page.context, msg);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<List<Object>> call, Throwable t) {
        String msg = AppUtils.errorMessage(t);
        AppUtils.showToast(page.context, msg);
    }
}
